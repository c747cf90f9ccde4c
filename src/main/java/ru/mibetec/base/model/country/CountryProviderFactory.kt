package ru.mibetec.base.model.country

import android.content.Context

class CountryProviderFactory {

    /**
     * Creates instance of the [CountryRepository] and stores it in the instance holder.
     * Internally [CountryProvider.requireInstance] will be available.
     */
    fun createProvider(context: Context): CountryRepository {
        // Every provider reads and writes the private "country" preferences file.
        val preferences = context.getSharedPreferences("country", Context.MODE_PRIVATE)
        // Constructing the provider also registers it for requireInstance and applies its locale.
        return CountryProvider(preferences)
    }

    fun getCountry(countryProvider: CountryRepository) = countryProvider.getCountry()
}
