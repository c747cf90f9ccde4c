/*
 * Declares no members, so implementing it only tags a type.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

interface MapScreenMarker
