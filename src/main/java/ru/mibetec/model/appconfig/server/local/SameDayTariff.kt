/*
 * Room row holding the same-day delivery tariff of an AppServerConfig row, built from the whole
 * config transfer object. Its weight fee settings are not part of this row; they sit in an ignored
 * field that the caller has to fill before it is read.
 */
package ru.mibetec.model.appconfig.server.local

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import configdto.AppConfigDto
import money.Money

@Entity(
    tableName = "same_day_tariffs",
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
data class SameDayTariff(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val parentId: Long,

    val isEnabled: Boolean,

    val maxInsuranceAmount: Money?,
    val insurancePercent: Double?,
    val insurancePerAddressAmount: Money?,
    val quaneDexHours: Int?,

    val isContactlessDeliveryEnabled: Boolean,
    val maxContactlessDeliveryInsuranceAmount: Money?
) {
    /**
     * Room does not persist this list, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    @Ignore
    lateinit var weightFeeSettings: List<SameDayWeightFeeSettings>

    /**
     * How many hours a same-day delivery takes: the length of the tariff's delivery interval.
     */
    val deliveryHours: Int?
        get() = quaneDexHours

    /**
     * When the dto has no sameDayTariff or no insurance inside it, isEnabled and contactless
     * delivery are false and the insurance amounts are null. insurancePerAddressAmount and
     * quaneDexHours are read from sameDayTariff directly, so they can be set while isEnabled is
     * false.
     */
    internal constructor(dto: AppConfigDto, parentId: Long): this(
        isEnabled = dto.sameDayTariff?.insurance != null,
        maxInsuranceAmount = dto.sameDayTariff?.insurance?.maxInsuranceAmount?.let { Money(it) },
        insurancePercent = dto.sameDayTariff?.insurance?.insurancePercent,
        insurancePerAddressAmount = dto.sameDayTariff?.insurancePerAddressAmount?.let { Money(it) },
        quaneDexHours = dto.sameDayTariff?.quaneDexHours,
        isContactlessDeliveryEnabled = dto.sameDayTariff?.insurance?.isContactlessDeliveryEnabled ?: false,
        maxContactlessDeliveryInsuranceAmount = dto.sameDayTariff?.insurance?.maxContactlessDeliveryInsuranceAmount?.let { Money(it) },
        parentId = parentId
    )
}
