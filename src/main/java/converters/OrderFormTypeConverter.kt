/*
 * Room stores OrderFormType as its label text and finds the enum constant again by that label.
 */
package converters

import androidx.room.TypeConverter
import ru.mibetec.base.model.order.OrderFormType

/** OrderFormType as its label. */
class OrderFormTypeConverter {
    /**
     * first throws NoSuchElementException when no constant has the stored label, so an unknown
     * value fails the read instead of returning null.
     */
    @TypeConverter
    fun fromDbValue(value: String?): OrderFormType? = value?.let { label -> OrderFormType.values().first { it.label == label } }

    @TypeConverter
    fun toDbValue(value: OrderFormType?): String? = value?.label
}
