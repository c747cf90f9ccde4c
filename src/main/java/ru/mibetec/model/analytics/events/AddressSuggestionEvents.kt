package ru.mibetec.model.analytics.events

object AddressSuggestionEvents {

    /**
     * On an Event field these are sent lowercased, e.g. MANUAL as "manual".
     */
    enum class Method {
        GEO, // autogeolocation
        MANUAL, // search by query string
        MAP // selected on map
    }

}
