/*
 * Represents the hyperlocal tariff flags for one config, linked to it through parentId. The weight
 * fee settings are attached after construction.
 */
package ru.mibetec.model.appconfig.server.local

import configdto.AppConfigDto

/**
 * Тариф для гиперлокальных заказов
 */
class HyperlocalTariff(
  val id: Long = 0L,
  val parentId: Long,
  val isAvailable: Boolean,
  val isBannerAvailable: Boolean,
  val isThermoboxCheckboxEnabled: Boolean
) {

  /**
   * Neither constructor sets this, and reading it before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var weightFeeSettings: List<HyperlocalWeightFeeSettings>

  /**
   * Copies the three hyperlocal flags from the same AppConfigDto used for the config. Each missing
   * flag becomes false, and id starts at 0.
   */
  constructor(
    dto: AppConfigDto,
    parentId: Long
  ) : this(
    id = 0L,
    parentId = parentId,
    isAvailable = dto.isHyperlocalAvailable ?: false,
    isBannerAvailable = dto.isHyperlocalBannerAvailable ?: false,
    isThermoboxCheckboxEnabled = dto.isHyperlocalThermoboxCheckboxEnabled ?: false
  )

  /**
   * Compares only the constructor fields. weightFeeSettings is ignored, so tariffs with different
   * fee lists can still be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HyperlocalTariff) return false

    if (id != other.id) return false
    if (parentId != other.parentId) return false
    if (isAvailable != other.isAvailable) return false
    if (isBannerAvailable != other.isBannerAvailable) return false
    if (isThermoboxCheckboxEnabled != other.isThermoboxCheckboxEnabled) return false

    return true
  }

  /**
   * Hashes the same fields equals compares, with Booleans counted as 1 or 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + parentId.hashCode()
    result = 31 * result + (if (isAvailable) 1 else 0)
    result = 31 * result + (if (isBannerAvailable) 1 else 0)
    result = 31 * result + (if (isThermoboxCheckboxEnabled) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "HyperlocalTariff(" +
        "id=$id, " +
        "parentId=$parentId, " +
        "isAvailable=$isAvailable, " +
        "isBannerAvailable=$isBannerAvailable, " +
        "isThermoboxCheckboxEnabled=$isThermoboxCheckboxEnabled" +
        ")"
  }
}
