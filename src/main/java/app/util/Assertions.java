/*
 * Each check throws its exception with no message when the expression is false, and returns
 * quietly otherwise.
 */
package app.util;

/** Checks of a method's state and arguments. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
