/*
 * Static methods that pass their File and byte-array arguments unchanged to f.a, f.b and h.c and
 * return the results, letting any IOException propagate.
 */
package kotlin.x;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class d_2 extends h {
    @NotNull
    public static byte[] a(@NotNull File file) throws IOException {
        return f.a(file);
    }

    public static void b(@NotNull File file, @NotNull byte[] array) throws IOException {
        f.b(file, array);
    }

    @NotNull
    public static String c(@NotNull File file) {
        return h.c(file);
    }
}
