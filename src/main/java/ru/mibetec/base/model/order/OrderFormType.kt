package ru.mibetec.base.model.order

import com.google.gson.annotations.SerializedName

/**
 * Модель уровней доставки.
 */
enum class OrderFormType(val label: String) {
    /**
     * Как можно скорее.
     */
    @SerializedName("asap")
    ASAP("asap"),

    @SerializedName("standard")
    STANDARD("standard"),

    @SerializedName("hyperlocal")
    HYPERLOCAL("hyperlocal"),

    /**
     * В течение дня - общий тип доставки
     *
     * @see sameDayTypes - типы "В течение дня".
     */
    @SerializedName("sameday")
    SAME_DAY("sameday"),

    /**
     * В течение дня (узкий интервал)
     *
     * @see sameDayTypes - типы "В течение дня".
     */
    @SerializedName("sameday_narrow_interval")
    SAME_DAY_NARROW_INTERVAL("sameday_narrow_interval"),

    /**
     * В течение дня (средний интервал)
     *
     * @see sameDayTypes - типы "В течение дня".
     */
    @SerializedName("sameday_middle_interval")
    SAME_DAY_MIDDLE_INTERVAL("sameday_middle_interval"),

    /**
     * В течение дня (широкий интервал)
     *
     * @see sameDayTypes - типы "В течение дня".
     */
    @SerializedName("sameday_wide_interval")
    SAME_DAY_WIDE_INTERVAL("sameday_wide_interval");

    /**
     * @returns true, если [OrderFormType] принадлежит к одному из типов "В течение дня",
     *          т.е. текущий тип входит в [sameDayTypes], иначе false.
     */
    fun isSameday() = sameDayTypes.contains(this)

    companion object {
        /**
         * Возвращает [OrderFormType] по его [label], либо [OrderFormType.STANDARD], если не нашёл.
         */
        fun fromLabel(label: String?): OrderFormType =
            findByLabel(label) ?: OrderFormType.STANDARD

        /**
         * Возвращает [OrderFormType] по его [label], либо null, если не нашёл.
         */
        fun findByLabel(label: String?): OrderFormType? =
            label?.let { findOrderTypeByLabel(label) }

        /**
         * @returns Список типов "В течение дня"
         * @see SAME_DAY
         * @see SAME_DAY_MIDDLE_INTERVAL
         * @see SAME_DAY_NARROW_INTERVAL
         * @see SAME_DAY_WIDE_INTERVAL
         */
        val sameDayTypes get() = listOf(
            SAME_DAY,
            SAME_DAY_NARROW_INTERVAL,
            SAME_DAY_MIDDLE_INTERVAL,
            SAME_DAY_WIDE_INTERVAL,
        )

        @Suppress("NOTHING_TO_INLINE")
        private inline fun findOrderTypeByLabel(label: String) =
            values().find { it.label.equals(label, ignoreCase = true) }
    }
}
