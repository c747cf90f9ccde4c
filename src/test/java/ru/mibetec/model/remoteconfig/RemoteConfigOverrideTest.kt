/*
 * Checks that a value put into the field storage from RemoteConfigModule is what the config
 * provider reads, both for a boolean and for a string. This only works because one storage
 * instance is shared: it is created once and passed both to createFieldCustomizer and to the puts.
 */
package ru.mibetec.model.remoteconfig

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.CoreTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In a test build a value stored on the developer screen replaces the remote one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class RemoteConfigOverrideTest {

    @Test
    fun aStoredOverrideIsReadInsteadOfTheRemoteValue() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val module = RemoteConfigModule()
        val storage = module.createFieldStorage(context)
        val config = module.createConfigProvider(context, module.createFieldCustomizer(storage))

        // The keys are the provider's property names as read below.
        storage.put("isSurveyEnabled", true)
        storage.put("addressPickerVersion", "v4")

        assertTrue(config.isSurveyEnabled)
        assertEquals("v4", config.addressPickerVersion)
    }
}
