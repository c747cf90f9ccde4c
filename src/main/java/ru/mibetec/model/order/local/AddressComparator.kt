/*
 * Orders addresses by visitedDateTime; compareValues puts a null time before any non-null time.
 */
package ru.mibetec.model.order.local

class AddressComparator : Comparator<Address> {
    override fun compare(first: Address, second: Address) =
        compareValues(first.visitedDateTime, second.visitedDateTime)
}
