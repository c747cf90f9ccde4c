/*
 * Exposes the Cicerone screen that a fullscreen flow presenter is given to show.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

interface FullscreenScreenFactoryContract {
    val screenFactory: com.github.terrakok.cicerone.Screen
}
