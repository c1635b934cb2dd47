/*
 * Clamps ints to bounds and builds progressions: a descending one that includes its end, and an
 * ascending one that excludes it.
 */
package kotlin.y;

import org.jetbrains.annotations.NotNull;

public class f {
    public static int a(int value, int minimum) {
        return value < minimum ? minimum : value;
    }

    public static int b(int value, int maximum) {
        return value > maximum ? maximum : value;
    }

    public static int c(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        // c(12, 0, 10): a gives 12, then b gives 10; c(-4, 0, 10) gives 0.
        return b(a(value, minimum), maximum);
    }

    @NotNull
    public static a d(int from, int to) {
        return new a(from, to, -1);
    }

    @NotNull
    public static c_2 e(int from, int to) {
        // e(0, 3) gives 0, 1, 2; when to <= from it returns the empty c_2(1, 0), so to - 1 never
        // underflows.
        return to <= from ? new c_2(1, 0) : new c_2(from, to - 1);
    }
}
