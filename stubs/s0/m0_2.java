/* Stand-in for a shrunk Compose name: a solid colour brush (SolidColor). */
package s0;

public final class m0_2 {
    public final long color;

    public m0_2(long color) {
        this.color = color;
    }
}
