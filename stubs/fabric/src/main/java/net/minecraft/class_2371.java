// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Can grow by add; Minecraft's sized list cannot.
 */
public class class_2371<E> extends ArrayList<E> {
	private final E fallback;
	private class_2371(int size, E fallback) {
		super(Collections.nCopies(size, fallback));
		this.fallback = fallback;
	}
	public static <E> class_2371<E> method_10213(int size, E fallback) { return new class_2371<>(size, fallback); }
	public void clear() { Collections.fill(this, fallback); }
}
