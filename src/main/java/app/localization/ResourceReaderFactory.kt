/*
 * Builds a RawTextReader that resolves raw files for the country's system locale. It copies the
 * context configuration, sets that locale and takes the resources from a configuration context.
 */
package app.localization

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import ru.mibetec.base.model.country.Country

class ResourceReaderFactory {
    fun createReader(context: Context, country: Country): RawTextReader {
        val localizedResources = Configuration(context.resources.configuration).let {
            it.setLocale(country.systemLocale)
            context.createConfigurationContext(it).resources
        }

        return ResourceRawReader(localizedResources)
    }
}
