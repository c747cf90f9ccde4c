package com.zenberel.delivery.client.model.auto_update.auto_update_provder.local

/**
 * An update that the client has not installed yet.
 *
 * @property [cause] Reason for delay.
 * @property [necessity] Need for installation of the update.
 * */
data class PendingUpdate(val cause: Cause, val necessity: Necessity) {

    /**
     * Reason for the pending update.
     * */
    enum class Cause {

        /**
         * An invalid API version error was received.
         * */
        INVALID_API_VERSION_ERROR,

        /**
         * The installed version is lower than the critical minimum version.
         * */
        LOWER_THAN_CRITICAL_MIN_VERSION,

        /**
         * A newer version is available than the version installed.
         * */
        NEWER_APP_VERSION_AVAILABLE
    }

    /**
     * Current need to update the application.
     * */
    enum class Necessity {
        /**
         * Necessity is separate from Cause, so any cause can pair with either level. Nothing here
         * ties a cause to a fixed necessity.
         */
        OPTIONAL, REQUIRED
    }
}
