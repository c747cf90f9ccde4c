package ru.mibetec.base.ui.adapter

/**
 * An item of the adapterdelegates lists.
 */
interface AdapterItem
