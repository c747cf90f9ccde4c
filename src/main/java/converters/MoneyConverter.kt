package converters

import androidx.room.TypeConverter
import money.Money

/** Money as its plain decimal text. */
class MoneyConverter {
    @TypeConverter
    fun toMoney(value: String?): Money? = value?.let { Money(it) }

    @TypeConverter
    fun fromMoney(value: Money?): String? = value?.toPlainString()
}
