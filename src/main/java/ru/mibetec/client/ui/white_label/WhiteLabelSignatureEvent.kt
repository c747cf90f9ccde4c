/*
 * Results that the signature screen reports to its listener: closed, or saved.
 */
package ru.mibetec.client.ui.white_label

sealed class WhiteLabelSignatureEvent {
    class Cancelled : WhiteLabelSignatureEvent()
    class Saved : WhiteLabelSignatureEvent()
}
