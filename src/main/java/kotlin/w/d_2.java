/*
 * Declares an empty public class with no fields or methods.
 */
package kotlin.w;

public class d_2 {
}
