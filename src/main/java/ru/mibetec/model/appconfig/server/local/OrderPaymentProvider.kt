/*
 * Room row and Parcelable for one payment provider tied to an AppServerConfig row. It is built
 * from a transfer object and can pass between Android components in a Parcel. writeToParcel and
 * the creator must agree on field order.
 */
package ru.mibetec.model.appconfig.server.local

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import dto.OrderPaymentProviderDto

@Entity(
    tableName = "order_payment_providers",
    foreignKeys = [
        ForeignKey(
            entity = AppServerConfig::class,
            parentColumns = ["id"],
            childColumns = ["parentId"],
            onDelete = ForeignKey.CASCADE
        )],
    indices = [
        Index("parentId")]
)
data class OrderPaymentProvider(
    @PrimaryKey
    val provider: String,

    val parentId: Long,

    val title: String?
): Parcelable {
    constructor(dto: OrderPaymentProviderDto, parentId: Long): this(
        provider = dto.provider,
        title = dto.title,
        parentId = parentId
    )

    override fun describeContents(): Int = 0

    /**
     * Writes provider, parentId and title in the order createFromParcel reads them back, which
     * also matches the primary constructor's parameter order; changing one side alone misreads the
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(provider)
        out.writeLong(parentId)
        out.writeString(title)
    }

    class OrderPaymentProviderCreator: Parcelable.Creator<OrderPaymentProvider> {
        /**
         * readString()!! throws if the parcel carried a null provider, while title may come back
         * null.
         */
        override fun createFromParcel(input: Parcel): OrderPaymentProvider =
            OrderPaymentProvider(input.readString()!!, input.readLong(), input.readString())

        override fun newArray(size: Int): Array<OrderPaymentProvider?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPaymentProvider> = OrderPaymentProviderCreator()
    }
}
