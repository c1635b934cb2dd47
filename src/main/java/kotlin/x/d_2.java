package kotlin.x;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public final class d_2 extends h {
    @NotNull
    public static byte[] a(@NotNull File file) throws IOException, IllegalAccessException, InvocationTargetException {
        return f.a(file);
    }

    public static void b(@NotNull File file, @NotNull byte[] array) throws IOException, IllegalAccessException,
            InvocationTargetException {
        f.b(file, array);
    }

    @NotNull
    public static String c(@NotNull File file) {
        return h.c(file);
    }
}
