/* Stand-in for Compose's MeasurePolicy (shrunk g1.v_2): here it only names the layout (Row, Column, Box). */
package g1;

public final class v_2 {
    public final String name;

    public v_2(String name) {
        this.name = name;
    }
}
