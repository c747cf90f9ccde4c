/*
 * Kinds of money handling for an order, with a case-insensitive lookup from text.
 */
package com.zenberel.delivery.client.model;

public enum MoneyOperation {
    NO_OPERATION,
    TAKE_MONEY,
    BUYOUT,
    COD;

    /**
     * Compares the text with each constant's name, ignoring case, so "cod" gives COD. No match, or
     * null input, gives null.
     */
    public static MoneyOperation fromString(String string) {
        for (MoneyOperation operation : MoneyOperation.values()) {
            if (operation.toString().equalsIgnoreCase(string)) {
                return operation;
            }
        }

        return null;
    }
}
