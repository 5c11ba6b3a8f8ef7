/*
 * Null-tolerant emptiness checks for collections, where isNotEmpty is exactly the negation of
 * isEmpty.
 */
package live.jialing.util.general;

import java.util.Collection;

public class Collections3 {

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
