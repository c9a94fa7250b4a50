/* Stand-in for Compose's ComposableLambda (shrunk j0.a_2). */
package j0;

public interface a_2 {
}
