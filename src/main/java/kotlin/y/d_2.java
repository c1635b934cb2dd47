package kotlin.y;

import org.jetbrains.annotations.NotNull;

public final class d_2 extends f {
    public static int a(int first, int second) {
        return f.a(first, second);
    }

    public static int b(int first, int second) {
        return f.b(first, second);
    }

    public static int c(int first, int second, int third) {
        return f.c(first, second, third);
    }

    @NotNull
    public static a d(int first, int second) {
        return f.d(first, second);
    }

    @NotNull
    public static c_2 e(int first, int second) {
        return f.e(first, second);
    }
}
