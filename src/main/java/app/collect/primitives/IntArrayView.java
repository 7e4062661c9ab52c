/*
 * A fixed-size List<Integer> view over the slice [start, end) of a shared int array, boxing on
 * read and unboxing on write without copying. Lookups, equality and hashing scan the slice
 * directly, and subList makes another view on the same array, so a write through any view shows in
 * all of them.
 */
package app.collect.primitives;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@SuppressWarnings("serial")
public class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {

	public final int[] array;
	public final int start;
	public final int end;

    /**
     * No range check here: callers must pass 0 <= start <= end <= array.length, since get, set and
     * size rely on these bounds.
     */
    public IntArrayView(int[] array, int start, int end) {
	this.array = array;
	this.start = start;
	this.end = end;
	}

	@Override
	public Integer get(int index) {
	Preconditions.checkElementIndex(index, size());
	return array[start + index];
	}

	@Override
	public int indexOf(Object o) {
	if (o instanceof Integer) {
	int target = (Integer) o;
	int i = -1;
	for (int j = start; j < end; j++) {
	if (array[j] == target) {
	i = j;
	break;
	}
	}
	if (i >= 0) {
	// Converts the absolute array position back to a view index; with start 3 and a match at
	// array[5], the result is 2.
	return i - start;
	}
	}
	return -1;
	}

	@Override
	public int lastIndexOf(Object o) {
	if (o instanceof Integer) {
	int target = (Integer) o;
	int i = -1;
	for (int j = end - 1; j >= start; j--) {
	if (array[j] == target) {
	i = j;
	break;
	}
	}
	if (i >= 0) {
	return i - start;
	}
	}
	return -1;
	}

	@Override
	public boolean contains(Object o) {
	return indexOf(o) != -1;
	}

	@Override
	public boolean equals(@NullableDecl Object o) {
	if (o == this) {
	return true;
	}
	if (o instanceof IntArrayView) {
	IntArrayView that = (IntArrayView) o;
	int size = size();
	if (that.size() != size) {
	return false;
	}
	for (int i = 0; i < size; i++) {
	if (array[start + i] != that.array[that.start + i]) {
	return false;
	}
	}
	return true;
	}
	// Any other List is compared element by element by AbstractList.
	return super.equals(o);
	}

	@Override
	public int hashCode() {
	int hash = 1;
	for (int i = start; i < end; i++) {
	// Same formula as List.hashCode, since an Integer hashes to its value, so equal lists of any
	// kind hash alike.
	hash = 31 * hash + array[i];
	}
	return hash;
	}

	@Override
	public Integer set(int index, Integer element) {
	Preconditions.checkElementIndex(index, size());
	int oldValue = array[start + index];
	array[start + index] = element;
	return oldValue;
	}

	@Override
	public List<Integer> subList(int fromIndex, int toIndex) {
	Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
	return (fromIndex == toIndex)
	? Collections.<Integer>emptyList()
	: new IntArrayView(array, start + fromIndex, start + toIndex);
	}

	@Override
	public boolean isEmpty() {
	return start == end;
	}

	@Override
	public int size() {
	return end - start;
	}

	@Override
	public String toString() {
	if (isEmpty()) return "[]";
	StringBuilder builder = new StringBuilder(size() * 5);
	builder.append('[').append(array[start]);
	for (int i = start + 1; i < end; i++) {
	builder.append(", ").append(array[i]);
	}
	return builder.append(']').toString();
	}

	}
