/*
 * Callback contract that receives a push id, with a separate call for cancellation.
 */
package navigation.order

interface PushListener {
    fun onPushId(pushId: String)
    fun onPushCancelled(pushId: String)
}
