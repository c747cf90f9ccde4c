/*
 * Always returns the single OffsetClock object as the app's Clock.
 */
package app.clock

class ClockProvider {
    fun provideClock(): Clock = OffsetClock
}
