/*
 * Reflection-based change to a Material bottom navigation view. The menu view is taken as the
 * navigation view's first child, and its private shifting flag is written before each item view is
 * updated.
 */
package com.zenberel.delivery.client.ui.utils;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;

import java.lang.reflect.Field;

public class BottomNavigationUtils {
    /**
     * Turns off the shifting mode of the menu and its items via reflection.
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftingMode(BottomNavigationView navigationView) {
        // Expects the first child to be the menu view; any other type makes the cast throw
        // ClassCastException, which is not caught here.
        ViewGroup menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            // getDeclaredField searches only the runtime class, not its superclasses. If the field
            // is not found there, the caught NoSuchFieldException also skips the item loop,
            // leaving every item unchanged.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                NavigationBarItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // Reapplies the checked state held in the item's menu data.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }
}
