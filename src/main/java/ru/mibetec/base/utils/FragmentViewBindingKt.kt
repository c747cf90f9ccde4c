package ru.mibetec.base.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Gets viewBinding object for current fragment.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) = ViewBindingPropertyDelegate(this, inflate)
