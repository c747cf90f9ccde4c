package com.zenberel.delivery.client.order_list_ui.page

/**
 * Which page of the order list is shown; one value per page.
 */
enum class OrderPageType {
    /**
     * Страница Активных заказов
     */
    ACTIVE,

    /**
     * Страница Завершенных заказов
     */
    COMPLETED,

    RECIPIENT_POINTS,
}
