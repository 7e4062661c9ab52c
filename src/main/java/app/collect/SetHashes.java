package app.collect;

import java.util.Set;

public final class SetHashes {

	// Sum of the elements' hash codes, a null element counting as 0.
	public static int hashOf(Set<?> s) {
	int hash = 0;
	for (Object o : s) {
	// Addition does not depend on iteration order, so equal sets give equal sums; overflow wraps.
	hash += o != null ? o.hashCode() : 0;
	hash = ~~hash;
	}
	return hash;
	}

}
