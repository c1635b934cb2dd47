/*
 * Reads a whole file into a byte array, and writes an array as the file's whole content, creating
 * or truncating it, through java.nio Files; I/O errors propagate.
 */
package kotlin.x;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.jetbrains.annotations.NotNull;

public class f {
    @NotNull
    public static byte[] a(@NotNull File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static void b(@NotNull File file, @NotNull byte[] array) throws IOException {
        Files.write(file.toPath(), array);
    }
}
