/*
 * Base for list iterators that refuse changes: remove, add and set are final and always throw
 * UnsupportedOperationException, so subclasses supply only navigation.
 */
package app.collect;

import java.util.ListIterator;

public abstract class ReadOnlyIterator<E> implements ListIterator<E> {
	@Override
	public final void remove() {
	throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void add(E e) {
	throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void set(E e) {
	throw new UnsupportedOperationException();
	}
	}
