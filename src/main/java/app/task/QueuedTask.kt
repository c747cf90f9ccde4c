package app.task

abstract class QueuedTask(val name: String, val isCancelable: Boolean = true) {
    var queue: TaskQueue? = null
        private set

    /** Runs this task. */
    abstract fun run(): Long

    override fun toString(): String = name

    var timeNanos: Long = -1L

    /** Sets this task's queue; a task may belong to only one queue. */
    fun assignQueue(queue: TaskQueue) {
        // Assigning the same queue again does nothing. Assigning a second, different queue fails
        // the check below.
        check(this.queue !== queue) { return }
        check(this.queue == null) { "task is in multiple queues" }
        this.queue = queue
    }
}
