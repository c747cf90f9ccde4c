/*
 * Five log severity levels, whose ordinal order runs from VERBOSE up to ERROR.
 */
package com.zenberel.utils;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
