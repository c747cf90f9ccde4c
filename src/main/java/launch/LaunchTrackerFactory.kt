package launch

import android.content.Context
import app.clock.Clock
import app.core.MainApplication

/**
 * Фабрика трекеров запуска приложения
 */
class LaunchTrackerFactory {
    /**
     * @return возвращает класс, который отслеживает запуск приложения
     */
    fun create(clock: Clock): AppStartTracker {
        val application = MainApplication.application
        // Renaming this file or its keys loses the stored dates, and every user is then treated as
        // new.
        val launchStorage = MainApplication.context.getSharedPreferences("app_launch", Context.MODE_PRIVATE)
        return DefaultLaunchTracker(application, clock, launchStorage)
    }
}
