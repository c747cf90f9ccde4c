package launch

/**
 * Follows the app's launches once started; DefaultLaunchTracker is the one in use.
 */
interface AppStartTracker {
    fun start()
}
