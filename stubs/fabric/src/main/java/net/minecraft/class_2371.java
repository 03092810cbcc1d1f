// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
	private final Object[] elements;
	private final E fallback;
	private class_2371(int size, E fallback) {
		elements = new Object[size];
		this.fallback = fallback;
		clear();
	}
	public static <E> class_2371<E> method_10213(int size, E fallback) { return new class_2371<>(size, fallback); }
	@SuppressWarnings("unchecked")
	public E get(int index) { return (E) elements[index]; }
	public E set(int index, E element) {
		E old = get(index);
		elements[index] = element;
		return old;
	}
	public int size() { return elements.length; }
	public void clear() { Arrays.fill(elements, fallback); }
}
