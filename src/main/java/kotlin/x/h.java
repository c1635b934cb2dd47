/*
 * Returns the text after the last dot of the file's name, or "" when there is no dot; "a.tar.gz"
 * gives "gz", and dots in directory names are ignored.
 */
package kotlin.x;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class h {
    @NotNull
    public static String c(@NotNull File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
