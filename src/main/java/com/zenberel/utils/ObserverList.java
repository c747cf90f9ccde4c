/*
 * A list of observers that getAll hands out as a fresh snapshot, merging strongly held entries
 * with weakly referenced ones and dropping weak references whose targets were collected.
 */
package com.zenberel.utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ObserverList<I> {
    private final ArrayList<I> strongItems = new ArrayList<>();
    private final ArrayList<WeakReference<I>> weakItems = new ArrayList<>();

    public ObserverList() {
    }

    public List<I> getAll() {
        // A new list is returned, so callers can iterate it while observers add or remove
        // themselves; i-- after a removal keeps the next entry from being skipped.
        ArrayList<I> result = new ArrayList<>();
        result.addAll(strongItems);
        for (int i = 0; i < weakItems.size(); i++) {
            I item = weakItems.get(i).get();
            if (item == null) {
                weakItems.remove(i);
                i--;
            } else {
                result.add(item);
            }
        }

        return result;
    }

    public void remove(I item) {
        // Only the first equal strong entry is removed, while every weak entry that is cleared or
        // points to this exact instance is dropped.
        strongItems.remove(item);
        for (int i = 0; i < weakItems.size(); i++) {
            WeakReference<I> weakRef = weakItems.get(i);
            if (weakRef.get() == null || weakRef.get() == item) {
                weakItems.remove(i);
                i--;
            }
        }
    }

    public void add(I item) {
        // Duplicates are kept, so each add needs its own remove.
        strongItems.add(item);
    }
}
