/*
 * Formats task queue log lines, written through TaskRunner.logger at fine level, and turns
 * nanosecond durations into short rounded strings.
 */
package app.task

object TaskLogger {
    fun logTask(runnable: QueuedTask, taskRunner: TaskQueue, message: String) {
        logTaskDetails(runnable, taskRunner, message)
    }

    private fun logTaskDetails(task: QueuedTask, queue: TaskQueue, message: String) {
        val s = StringBuilder()
        // The line is the queue description, the message padded to 22 characters, then the task
        // name.
        s.append(queue.describe())
                .append(" ")
                .append(String.format("%-22s", message))
                .append(": ")
                .append(task.name)
        TaskRunner.logger.fine(s.toString())
    }

    fun formatNanos(ns: Long): String {
        // Each branch adds or subtracts half a unit before integer division, so values round to
        // the nearest unit. For example, 1,500,000 ns gives (1500000+500000)/1000000 = 2 ms. The
        // 999500 cut-offs move to the next unit before a value would round to 1000.
        val isNegative = ns <= -999500000
        val n =
                if (isNegative) (ns - 500000000) / 1000000000
                else if (ns <= -999500) (ns - 500000) / 1000000
                else if (ns <= 0) (ns - 500) / 1000
                else if (ns < 999500) (ns + 500) / 1000
                else if (ns < 999500000) (ns + 500000) / 1000000
                else (ns + 500000000) / 1000000000

        val unit =
                if (isNegative) " s "
                else if (ns <= -999500) " ms"
                else if (ns <= 0) " \u00b5s"
                else if (ns < 999500) " \u00b5s"
                else if (ns < 999500000) " ms"
                else " s "

        // The result is right-aligned in six characters, so 2 ms becomes "  2 ms".
        return String.format("%6s", "$n$unit")
    }
}
