package ru.mibetec.model.order.error

/**
 * The server answered a cancel request without cancelling the order.
 */
class OrderCancelFailedException : Exception()
