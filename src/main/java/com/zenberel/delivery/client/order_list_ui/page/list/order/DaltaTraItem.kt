/*
 * Singleton list entry that the order adapter renders as the DaltaTra fragment row.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.order

import ui.viewholder.ListItemMarker

object DaltaTraItem : ListItemMarker
