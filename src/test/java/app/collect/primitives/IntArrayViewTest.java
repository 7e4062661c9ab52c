/*
 * Checks IntArrayView, a List<Integer> over a range of an int array. It covers size, reads and
 * writes that pass through to the array, search limited to the range, subList and the List
 * equality contract.
 */
package app.collect.primitives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class IntArrayViewTest {
    /**
     * JUnit makes a new test instance for each method, so the writes in one test never reach
     * another.
     */
    private final int[] array = {9, 1, 2, 1, 3, 9};
    /**
     * Covers array indexes 1 to 4 with the end exclusive, so the view is [1, 2, 1, 3] and the 9s
     * at both ends lie outside it.
     */
    private final IntArrayView view = new IntArrayView(array, 1, 5);

    @Test
    public void readsAndWritesThroughToTheArray() {
        assertEquals(4, view.size());
        assertEquals(Integer.valueOf(1), view.get(0));
        assertEquals(Integer.valueOf(3), view.get(3));
        // set returns the old value: view index 1 is array[2], which held 2.
        assertEquals(Integer.valueOf(2), view.set(1, 7));
        assertEquals(7, array[2]);
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> view.set(-1, 0));
    }

    @Test
    public void searchesOnlyTheViewAndAnswersViewIndexes() {
        assertEquals(0, view.indexOf(1));
        // Indexes are relative to the view, so the 1 at array[3] is reported as index 2.
        assertEquals(2, view.lastIndexOf(1));
        // The 9s sit just outside the range, so -1 shows the search stops at the bounds.
        assertEquals(-1, view.indexOf(9));
        assertEquals(-1, view.lastIndexOf(9));
        // A String never equals an Integer, so it is not found, and the search does not throw.
        assertEquals(-1, view.indexOf("1"));
        assertTrue(view.contains(3));
        assertFalse(view.contains(9));
    }

    @Test
    public void subListSharesTheArrayWithinBounds() {
        // subList(1, 3) covers view indexes 1 and 2, which are array[2] and array[3].
        assertEquals(Arrays.asList(2, 1), view.subList(1, 3));
        view.subList(1, 3).set(0, 5);
        assertEquals(5, array[2]);
        assertEquals(Collections.emptyList(), view.subList(2, 2));
        // A toIndex of 5 is past the view's size of 4.
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(3, 5));
        // fromIndex greater than toIndex is refused.
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(3, 2));
    }

    @Test
    public void equalsHashesAndPrintsAsAList() {
        assertEquals(Arrays.asList(1, 2, 1, 3), view);
        assertEquals(view, Arrays.asList(1, 2, 1, 3));
        assertEquals(Arrays.asList(1, 2, 1, 3).hashCode(), view.hashCode());
        assertEquals(view, new IntArrayView(new int[] {1, 2, 1, 3}, 0, 4));
        // The same array over the shorter range [1, 2, 1] is a different list.
        assertNotEquals(view, new IntArrayView(array, 1, 4));
        assertNotEquals(view, new IntArrayView(new int[] {1, 2, 1, 4}, 0, 4));
        assertEquals("[1, 2, 1, 3]", view.toString());
    }
}
