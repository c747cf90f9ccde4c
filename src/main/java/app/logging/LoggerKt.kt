package app.logging

import io.github.aakira.napier.LogLevel

inline fun log(
    priority: LogLevel = LogLevel.DEBUG,
    throwable: Throwable? = null,
    tag: String? = null,
    message: () -> String
) {
    // message() is evaluated on every call, before any sink is checked.
    Logger2.log(priority, tag, throwable, message())
}
