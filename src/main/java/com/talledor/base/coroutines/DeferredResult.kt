/*
 * Carries an optional value and an optional exception as one result.
 */
package com.talledor.base.coroutines

data class DeferredResult<T>(val data: T?, val error: Exception?)
