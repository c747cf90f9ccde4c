package ru.mibetec.model.bank_card.local

import da.c_2

enum class BankCardType(val typeName: String) {
    @c_2("visa_electron")
    VISA_ELECTRON("Visa"),

    @c_2("maestro")
    MAESTRO("Maestro"),

    @c_2("fbf")
    FBF("FBF"),

    @c_2("dankort")
    DANKORT("Dankort"),

    @c_2("visa")
    VISA("Visa"),

    @c_2("mastercard")
    MASTERCARD("MasterCard"),

    @c_2("AMEX")
    AMEX("AmEx"),

    @c_2("diners_club")
    DINERS_CLUB("Diners"),

    @c_2("discover")
    DISCOVER("Discover"),

    @c_2("unionpay")
    UNIONPAY("UnionPay"),

    @c_2("jcb")
    JCB("JCB");

    companion object {
        /**
         * Matches the constant name, ignoring case, not typeName: "visa_electron" finds
         * VISA_ELECTRON, but "Visa" finds only VISA.
         */
        fun findByName(name: String?): BankCardType? = values().find { it.name.equals(name, true) }
    }
}
