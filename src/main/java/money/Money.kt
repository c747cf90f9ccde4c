/*
 * Wraps a BigDecimal as a money amount whose equality, ordering and hashing ignore scale, so 1.5
 * and 1.50 are equal. It is stored in a Parcel as a Serializable.
 */
package money

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.math.BigDecimal
import ru.mibetec.base.utils.isNegative
import ru.mibetec.base.utils.isNotZero
import ru.mibetec.base.utils.isPositive
import ru.mibetec.base.utils.isZero

class Money(value: BigDecimal) : Comparable<Money>, Parcelable {
    private val _value = value

    /**
     * A comma is read as the decimal separator, so "12,5" becomes 12.5; a null string reaches
     * BigDecimal, which throws.
     */
    constructor(value: String?) : this(BigDecimal(value?.replace(oldValue = ",", newValue = ".")))
    /**
     * BigDecimal(Double) keeps the exact binary value, so 0.1 yields
     * 0.1000000000000000055511151231257827...
     */
    constructor(value: Double) : this(BigDecimal(value))

    /** Для сравнения значений [Money] */
    override fun compareTo(other: Money) = this._value.compareTo(other._value)

    override fun equals(other: Any?): Boolean = other is Money && compareTo(other) == 0

    /**
     * Trailing zeros are stripped so that equal amounts of different scale hash alike, and every
     * zero maps to 0.
     */
    override fun hashCode(): Int = if (_value.signum() == 0) 0 else _value.stripTrailingZeros().hashCode()

    //region parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(_value)
    }

    companion object CREATOR : Creator<Money> {
        /**
         * This must read exactly what writeToParcel wrote: one Serializable BigDecimal.
         */
        override fun createFromParcel(parcel: Parcel) = Money(parcel.readSerializable() as BigDecimal)

        override fun newArray(size: Int): Array<Money?> {
            return arrayOfNulls(size)
        }
    }
    //endregion

    /** Возвращает внутреннее значение [Money] в формате [BigDecimal] */
    fun toBigDecimal() = _value

    fun isZero() = _value.isZero()

    fun isNotZero() = _value.isNotZero()

    fun isPositive() = _value.isPositive()

    val isNegative: Boolean
        get() = _value.isNegative()

    /**
     * Any fractional part is dropped, so 12.99 gives 12.
     */
    fun toInt() = _value.toInt()

    fun toPlainString(): String = _value.toPlainString()

    /** Возвращает полное представление денег в виде строки, с десяти-зависимым масштабом. Например "12.300" */
    override fun toString(): String = _value.toString()
}
