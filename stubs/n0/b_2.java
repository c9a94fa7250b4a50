/* Stand-in for Compose's Alignment (shrunk n0.b_2), with its horizontal (a_2) and vertical (b_3) kinds. */
package n0;

public interface b_2 {
    interface a_2 {
    }

    interface b_3 {
    }
}
