/*
 * Inclusive integer progression from first to last by step; each iterator stops after it yields a
 * value equal to last.
 */
package kotlin.y;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public a(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = first;
            // The progression is empty when first is already past last in the step's direction:
            // (3, 0, 1) yields nothing, while (3, 0, -1) yields 3, 2, 1, 0.
            private boolean hasNext = step > 0 ? first <= last : first >= last;

            @Override
            public boolean hasNext() {
                return this.hasNext;
            }

            @Override
            public Integer next() {
                if (!this.hasNext) {
                    throw new NoSuchElementException();
                }
                int value = this.next;
                // Repeated steps must land exactly on last; skipping the add after last keeps a
                // last of Integer.MAX_VALUE from overflowing.
                if (value == last) {
                    this.hasNext = false;
                } else {
                    this.next += step;
                }
                return value;
            }
        };
    }
}
