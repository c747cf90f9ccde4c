package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.terrakok.cicerone.Screen

/**
 * A screen which represents an Activity.
 */
interface ActivityScreen : Screen {
    /**
     * Activity intent.
     */
    fun createIntent(context: Context): Intent

    /**
     * Activity arguments.
     */
    val arguments: Bundle?
}
