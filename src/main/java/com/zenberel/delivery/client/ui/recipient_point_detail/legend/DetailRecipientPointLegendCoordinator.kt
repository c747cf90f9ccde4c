/*
 * The legend factory searches parent presenters for this PushListener marker.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend

import navigation.order.PushListener

interface DetailRecipientPointLegendCoordinator : PushListener
