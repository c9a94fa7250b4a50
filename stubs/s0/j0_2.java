/* Stand-in for Compose's Shape (shrunk s0.j0_2). */
package s0;

public interface j0_2 {
}
