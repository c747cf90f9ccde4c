/*
 * Wraps a plain lambda as a QueuedTask: each run invokes it once and returns -1.
 */
package app.task

class ActionTask(
        private val action: () -> Unit,
        private val taskName: String,
        private val isTaskCancelable: Boolean,
        name: String,
        cancelable: Boolean
) : QueuedTask(name, cancelable) {
    override fun run(): Long {
        action()
        return -1
    }
}
