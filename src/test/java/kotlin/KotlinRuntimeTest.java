/*
 * Plain JUnit checks with expected results for null-first comparison, whole-file byte writes and
 * reads, file extensions, clamping and int progressions.
 */
package kotlin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KotlinRuntimeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collects a progression in iteration order through for-each, which drives hasNext and next.
     */
    private static List<Integer> walk(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void compareValuesPutsNullFirst() {
        // Expected: two nulls compare equal, and a null sorts before any value.
        assertEquals(0, kotlin.w.a.a(null, null));
        assertTrue(kotlin.w.a.a(null, 1) < 0);
        assertTrue(kotlin.w.a.a("b", null) > 0);
        assertTrue(kotlin.w.a.a("a", "b") < 0);
    }

    @Test
    public void fileBytesAndExtension() throws Exception {
        File file = this.folder.newFile("save.dat");
        kotlin.x.d_2.b(file, new byte[] {9, 9, 9});
        // The second write is expected to replace the first, so the three bytes become two.
        kotlin.x.d_2.b(file, new byte[] {1, 2});
        assertArrayEquals(new byte[] {1, 2}, kotlin.x.d_2.a(file));

        assertEquals("dat", kotlin.x.d_2.c(file));
        // The only dot lies in a directory name, so the expected extension is "".
        assertEquals("", kotlin.x.d_2.c(new File("dir.v1/README")));
    }

    @Test
    public void coerceAndRanges() {
        assertEquals(5, kotlin.y.d_2.a(3, 5));
        assertEquals(3, kotlin.y.d_2.b(7, 3));
        assertEquals(0, kotlin.y.d_2.c(-4, 0, 10));
        assertEquals(10, kotlin.y.d_2.c(12, 0, 10));
        // A minimum of 10 above a maximum of 0 is an empty range, and the call is expected to
        // throw.
        assertThrows(IllegalArgumentException.class, () -> kotlin.y.d_2.c(4, 10, 0));

        assertEquals(Arrays.asList(3, 2, 1, 0), walk(kotlin.y.d_2.d(3, 0)));
        // A descending progression from 0 down to 3 is expected to be empty.
        assertFalse(kotlin.y.d_2.d(0, 3).iterator().hasNext());
        assertEquals(Arrays.asList(0, 1, 2), walk(kotlin.y.d_2.e(0, 3)));
        // The end is excluded, so a range from 3 to 3 is expected to be empty.
        assertFalse(kotlin.y.d_2.e(3, 3).iterator().hasNext());
    }
}
