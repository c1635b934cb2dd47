/*
 * Null-tolerant comparison: identical references, including two nulls, give 0, a null sorts first,
 * and otherwise first's compareTo decides; for example, (null, 1) gives -1.
 */
package kotlin.w;

import org.jetbrains.annotations.Nullable;

public class b_2 {
    @SuppressWarnings("unchecked")
    public static <T extends Comparable<?>> int a(@Nullable T first, @Nullable T second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }
}
