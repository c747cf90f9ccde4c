/*
 * Closed set of state actions: reset, back, and named method calls.
 */
package app.events

sealed class StateAction {
    object Reset : StateAction()
    object Back : StateAction()
    class MethodCall(val methodName: String) : StateAction()
}
