/*
 * Turns a piece of text into a decorated version, possibly carrying spans.
 */
package com.zenberel.delivery.client.ui.profile.authorized

interface TextDecorator {
    fun decorate(text: CharSequence): CharSequence
}
