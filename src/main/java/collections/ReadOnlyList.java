/*
 * Wraps a list in a Collections.unmodifiableList view and forwards every List method to that view.
 * Write calls therefore throw UnsupportedOperationException instead of changing anything, while
 * reads pass through to the backing list. Changes made through the original list reference stay
 * visible here.
 */
package collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Decorator over an existing list that allows to forbid write operations
 */
public final class ReadOnlyList<E> implements List<E>, RandomAccess {
    /**
     * Holds the unmodifiable view, never the raw list, so every forwarded call is guarded.
     */
    private final List<E> delegate;

    private ReadOnlyList(List<E> list) {
        // Collections.unmodifiableList throws NullPointerException for a null list, so neither
        // factory accepts null.
        delegate = Collections.unmodifiableList(list);
    }

    public static <E> ReadOnlyList<E> wrap(List<E> list) {
        return new ReadOnlyList<>(list);
    }

    /**
     * Arrays.asList is backed by the varargs array without copying it. If an array is passed
     * explicitly, later writes to its slots show through. Calling with no arguments gives an empty
     * list.
     */
    public static <E> ReadOnlyList<E> of(E... elements) {
        return new ReadOnlyList<>(Arrays.asList(elements));
    }

    /**
     * This and every other write method below (add, remove, addAll, removeAll, retainAll, clear,
     * set) reaches the unmodifiable view and throws UnsupportedOperationException.
     */
    public boolean add(E e) {
        return delegate.add(e);
    }

    public void add(int index, E element) {
        delegate.add(index, element);
    }

    public boolean remove(Object o) {
        return delegate.remove(o);
    }

    public boolean addAll(Collection<? extends E> c) {
        return delegate.addAll(c);
    }

    public boolean addAll(int index, Collection<? extends E> c) {
        return delegate.addAll(index, c);
    }

    public boolean removeAll(Collection<?> c) {
        return delegate.removeAll(c);
    }

    public boolean retainAll(Collection<?> c) {
        return delegate.retainAll(c);
    }

    public void clear() {
        delegate.clear();
    }

    /**
     * Equality and hash follow the List contract of the delegate, so this equals any list with the
     * same elements in the same order.
     */
    public boolean equals(Object o) {
        return delegate.equals(o);
    }

    public int hashCode() {
        return delegate.hashCode();
    }

    public E get(int index) {
        return delegate.get(index);
    }

    public E set(int index, E element) {
        return delegate.set(index, element);
    }

    public E remove(int index) {
        return delegate.remove(index);
    }

    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    /**
     * Iterators come from the view, so their remove, set and add also throw.
     */
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    public ListIterator<E> listIterator(int index) {
        return delegate.listIterator(index);
    }

    /**
     * The returned sub-list is itself unmodifiable but still reflects the backing list.
     */
    public List<E> subList(int fromIndex, int toIndex) {
        return delegate.subList(fromIndex, toIndex);
    }

    public int size() {
        return delegate.size();
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    public Object[] toArray() {
        return delegate.toArray();
    }

    public <T> T[] toArray(T[] that) {
        return delegate.toArray(that);
    }

    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }
}
