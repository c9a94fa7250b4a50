/* Stand-in for Compose's SolidColor brush (shrunk s0.m0_2). */
package s0;

public final class m0_2 {
    public final long a;

    public m0_2(long color) {
        a = color;
    }
}
