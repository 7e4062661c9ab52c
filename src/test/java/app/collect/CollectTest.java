/*
 * Checks three helpers from app.collect, one test each: ReverseOrdering swaps and unwraps an
 * ordering, SetHashes gives an order-free set hash, and ReadOnlyIterator refuses every change.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Ordering;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.junit.Test;

public class CollectTest {
    @Test
    public void reverseOrderingSwapsTheForwardOrdering() {
        ReverseOrdering<Integer> reverse = new ReverseOrdering<>(Ordering.natural());
        assertTrue(reverse.compare(1, 2) > 0);
        assertTrue(reverse.compare(2, 1) < 0);
        assertEquals(0, reverse.compare(2, 2));
        // Reversing a reversed ordering gives back the very forward ordering, not a second
        // wrapper.
        assertSame(Ordering.natural(), reverse.reverse());
        // Equality and hashCode follow the wrapped ordering, so two wrappers of natural() are
        // equal, while a wrapper of usingToString() is not.
        assertEquals(new ReverseOrdering<>(Ordering.natural()), reverse);
        assertEquals(new ReverseOrdering<>(Ordering.natural()).hashCode(), reverse.hashCode());
        assertNotEquals(new ReverseOrdering<>(Ordering.usingToString()), reverse);
        // toString names the wrapped ordering followed by .reverse().
        assertEquals("Ordering.natural().reverse()", reverse.toString());
    }

    @Test
    public void setHashDoesNotDependOnOrderAndCountsNullAsZero() {
        // LinkedHashSet fixes the iteration order, so hashing the same elements in both orders
        // shows that order doesn't change the result.
        int hash = SetHashes.hashOf(new LinkedHashSet<>(Arrays.asList("a", "b", "c")));
        assertEquals(hash, SetHashes.hashOf(new LinkedHashSet<>(Arrays.asList("c", "b", "a"))));
        // Must match java.util.Set's contract, where the hash is the sum of the elements'
        // hashCodes.
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")).hashCode(), hash);
        // null adds nothing, so {null, "a"} hashes to "a".hashCode() alone, which is 97.
        assertEquals("a".hashCode(), SetHashes.hashOf(new HashSet<>(Arrays.asList(null, "a"))));
    }

    @Test
    public void readOnlyIteratorRefusesChanges() {
        // The anonymous class supplies only the reading methods. remove, add and set must come
        // from ReadOnlyIterator and throw.
        ReadOnlyIterator<String> iterator = new ReadOnlyIterator<String>() {
            public boolean hasNext() { return false; }
            public String next() { return null; }
            public boolean hasPrevious() { return false; }
            public String previous() { return null; }
            public int nextIndex() { return 0; }
            public int previousIndex() { return -1; }
        };
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        assertThrows(UnsupportedOperationException.class, () -> iterator.add("a"));
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("a"));
    }
}
