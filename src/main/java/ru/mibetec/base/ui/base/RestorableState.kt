/*
 * Marker type for screen state that must be Parcelable.
 */
package ru.mibetec.base.ui.base

import android.os.Parcelable

interface RestorableState : Parcelable
