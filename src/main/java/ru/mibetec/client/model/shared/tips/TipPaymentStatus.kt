package ru.mibetec.client.model.shared.tips

import da.c_2

enum class TipPaymentStatus(val status: String) {

    @c_2("created")
    CREATED("created"),

    @c_2("pending")
    PENDING("pending"),

    @c_2("paid")
    PAID("paid"),

    @c_2("failed")
    FAILED("failed");

    companion object {

        /**
         * The match is exact and case-sensitive; a null or unknown string returns null.
         */
        fun fromStatus(string: String?) = values().firstOrNull {
            it.status == string
        }
    }
}
