package ru.mibetec.model.order.local

class AddressComparator : Comparator<Address2> {
    /**
     * Orders by visitedDateTime ascending, and compareValues puts null before any non-null value.
     */
    override fun compare(first: Address2, second: Address2) =
        compareValues(first.visitedDateTime, second.visitedDateTime)
}
