/*
 * A Guava Ordering that inverts a wrapped ordering by swapping the arguments of each comparison;
 * reversing it again hands back the wrapped ordering itself rather than a new wrapper.
 */
package app.collect;

import java.io.Serializable;

import com.google.common.collect.Ordering;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@SuppressWarnings("serial")
public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
	public final Ordering<? super T> forwardOrdering;
	public ReverseOrdering(Ordering<? super T> forwardOrdering) {
	this.forwardOrdering = forwardOrdering;
	}
	@SuppressWarnings("unchecked")
	@Override public <S extends T> Ordering<S> reverse() {
	return (Ordering<S>) forwardOrdering;
	}
	@Override public int compare(T a, T b) {
	return forwardOrdering.compare(b, a);
	}
	@Override public boolean equals(@NullableDecl Object object) {
	if (object == this) {
	return true;
	}
	if (object instanceof ReverseOrdering) {
	ReverseOrdering<?> that = (ReverseOrdering<?>) object;
	return this.forwardOrdering.equals(that.forwardOrdering);
	}
	return false;
	}
	@Override public int hashCode() {
	// Negated so a reverse ordering usually hashes differently from the ordering it wraps, while
	// reversals of equal orderings hash alike.
	return -forwardOrdering.hashCode();
	}
	@Override public String toString() {
	return forwardOrdering + ".reverse()";
	}
	}
