package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import screens.ScreenFactory

/**
 * A screen which represents an Activity.
 */
interface ActivityScreen : ScreenFactory {
    /**
     * Activity intent.
     */
    fun createIntent(context: Context): Intent

    /**
     * Activity arguments.
     */
    val arguments: Bundle?
}
