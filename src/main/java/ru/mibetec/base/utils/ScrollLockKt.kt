/*
 * Installs NestedScrollLockListener on a RecyclerView, and returns the first child of a ViewPager2
 * cast to RecyclerView.
 */
package ru.mibetec.base.utils

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun RecyclerView.attachScrollLock() {
    val listener = NestedScrollLockListener()
    addOnScrollListener(listener)
    addOnItemTouchListener(listener)
}

fun ViewPager2.findRecyclerView(): RecyclerView = get(0) as RecyclerView
