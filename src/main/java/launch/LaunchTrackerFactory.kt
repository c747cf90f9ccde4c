package launch

import android.content.Context
import app.clock.Clock
import app.core.BaseApplication

/**
 * Фабрика трекеров запуска приложения
 */
class LaunchTrackerFactory {
    /**
     * @return возвращает класс, который отслеживает запуск приложения
     */
    fun create(clock: Clock): AppStartTracker {
        val application = BaseApplication.getApplication()
        // Renaming this file or its keys loses the stored dates, and every user is then treated as
        // new.
        val launchStorage = BaseApplication.context.getSharedPreferences("app_launch", Context.MODE_PRIVATE)
        return DefaultLaunchTracker(application, clock, launchStorage)
    }
}
