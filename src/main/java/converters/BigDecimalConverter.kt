/*
 * Room stores BigDecimal columns as text through these two functions, and null passes through
 * unchanged.
 */
package converters

import androidx.room.TypeConverter
import java.math.BigDecimal

/** BigDecimal as its plain decimal text. */
class BigDecimalConverter {
    @TypeConverter
    fun fromText(value: String?): BigDecimal? = value?.let { BigDecimal(it) }

    /**
     * Plain form keeps exponents out, so 1E+3 is stored as "1000".
     */
    @TypeConverter
    fun toText(value: BigDecimal?): String? = value?.toPlainString()
}
