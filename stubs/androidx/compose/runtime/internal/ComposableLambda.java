/* Stand-in for Compose's ComposableLambda. */
package androidx.compose.runtime.internal;

public interface ComposableLambda {
}
