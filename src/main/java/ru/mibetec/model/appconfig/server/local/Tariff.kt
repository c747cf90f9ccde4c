/*
 * Room row for the standard tariff of a config, built from a transfer object. Its weight fee
 * settings and door-to-door prices are lists that Room ignores, so they are not saved with this
 * row, and the caller has to assign both before reading them to avoid
 * UninitializedPropertyAccessException.
 */
package ru.mibetec.model.appconfig.server.local

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import dto.TariffDto
import java.math.BigDecimal
import money.Money

/**
 * The parent is AppServerConfig, so tariffs are deleted along with their config row.
 */
@Entity(
    tableName = "tariffs",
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
data class Tariff(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val parentId: Long,

    val maxTotalWeightKg: Int,

    val namedRecipientSmsNotificationFee: Money,

    val isContactlessDeliveryEnabled: Boolean,
    val maxContactlessDeliveryInsuranceAmount: Money
) {
    @Ignore
    lateinit var weightFeeSettings: List<WeightFeeSettings>

    @Ignore
    lateinit var doorToDoorPrices: List<DoorToDoorPrice>

    /**
     * A missing maxTotalWeightKg throws through !!, while a missing SMS fee becomes zero Money
     * rather than null, so namedRecipientSmsNotificationFee is never null.
     */
    internal constructor(dto: TariffDto, parentId: Long): this(
        maxTotalWeightKg = dto.maxTotalWeightKg!!,
        namedRecipientSmsNotificationFee = dto.namedRecipientSmsNotificationFee?.let { Money(it) } ?: Money(BigDecimal.ZERO),
        isContactlessDeliveryEnabled = dto.isContactlessDeliveryEnabled,
        maxContactlessDeliveryInsuranceAmount = Money(dto.maxContactlessDeliveryInsuranceAmount),
        parentId = parentId
    )
}
