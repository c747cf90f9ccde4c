/*
 * Represents one door-to-door delivery fee for a vehicle type, linked to its owning tariff through
 * parentId. A DTO constructor maps the server values, and the remaining members give value
 * equality over all four fields.
 */
package ru.mibetec.model.appconfig.server.local

import api.DoorToDoorPriceDto
import money.Money

/**
 * Тариф на доставку "Двери <-> Двери"
 *
 * Зависит от типа транспортного средства
 */
class DoorToDoorPrice(
  val id: Long,
  val parentId: Long,
  val vehicleTypeId: Long,
  val doorToDoorFeeAmount: Money
) {

  /**
   * id starts at 0 because the DTO carries none. vehicleTypeId and doorToDoorFeeAmount are
   * required, and a null in either throws NullPointerException before any object is created.
   */
  constructor(
    dto: DoorToDoorPriceDto,
    parentId: Long
  ) : this(
    id = 0L,
    parentId = parentId,
    vehicleTypeId = dto.vehicleTypeId!!,
    doorToDoorFeeAmount = Money(
      dto.doorToDoorFeeAmount!!
    )
  )

  /**
   * All four fields count, including id and parentId, so the same vehicle fee under two different
   * tariffs is not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DoorToDoorPrice) return false

    if (id != other.id) return false
    if (parentId != other.parentId) return false
    if (vehicleTypeId != other.vehicleTypeId) return false
    if (doorToDoorFeeAmount != other.doorToDoorFeeAmount) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + parentId.hashCode()
    result = 31 * result + vehicleTypeId.hashCode()
    result = 31 * result + doorToDoorFeeAmount.hashCode()
    return result
  }

  override fun toString(): String {
    return "DoorToDoorPrice(" +
        "id=$id, " +
        "parentId=$parentId, " +
        "vehicleTypeId=$vehicleTypeId, " +
        "doorToDoorFeeAmount=$doorToDoorFeeAmount" +
        ")"
  }
}
