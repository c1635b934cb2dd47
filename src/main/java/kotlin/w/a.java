/*
 * Exposes one static generic method that forwards both nullable arguments to b_2.a and returns its
 * int.
 */
package kotlin.w;

import org.jetbrains.annotations.Nullable;

public final class a extends d_2 {
    public static <T extends Comparable<?>> int a(@Nullable T first, @Nullable T second) {
        return b_2.a(first, second);
    }
}
