// Stands in for input-mask-android's Notation (com.redmadrobot.inputmask, served by no registry): a custom
// mask character inside [] accepting the characters of characterSet.
package com.redmadrobot.inputmask.model

data class Notation(val character: Char, val characterSet: String, val isOptional: Boolean)
