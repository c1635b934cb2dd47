/*
 * Static entry points that pass their int arguments unchanged to the same-named static methods of
 * the superclass f and return the result; d and e return instances of a and c_2.
 */
package kotlin.y;

import org.jetbrains.annotations.NotNull;

public final class d_2 extends f {
    public static int a(int value, int minimum) {
        return f.a(value, minimum);
    }

    public static int b(int value, int maximum) {
        return f.b(value, maximum);
    }

    public static int c(int value, int minimum, int maximum) {
        return f.c(value, minimum, maximum);
    }

    @NotNull
    public static a d(int from, int to) {
        return f.d(from, to);
    }

    @NotNull
    public static c_2 e(int from, int to) {
        return f.e(from, to);
    }
}
