/*
 * Contract for choosing, recording and counting popup showings per phase.
 */
package welnora

import ru.mibetec.model.appconfig.client.local.WelnoRaPhase

interface WelnoRaStore {

    fun getPopup(): WelnoRa?

    fun markShown(popup: WelnoRa)

    fun getImpressionCount(phase: WelnoRaPhase): Int
}
