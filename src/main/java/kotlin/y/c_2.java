/*
 * Ascending progression from first to last inclusive, with the step fixed at 1.
 */
package kotlin.y;

public class c_2 extends a {
    public c_2(int first, int last) {
        super(first, last, 1);
    }
}
