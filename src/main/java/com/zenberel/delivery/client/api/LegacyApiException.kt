package com.zenberel.delivery.client.api

/**
 * A failed legacy request, carrying the errors of its response.
 */
class LegacyApiException(val errors: List<Error>) : RuntimeException(errors.joinToString())
