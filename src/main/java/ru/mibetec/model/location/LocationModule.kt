/*
 * Binds CurrentLocationSource to a new LocationProvider built from the injected Android Context.
 */
package ru.mibetec.model.location

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    @Provides
    fun provideCurrentLocationSource(context: Context): CurrentLocationSource = LocationProvider(context)
}
