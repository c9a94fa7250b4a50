/* Stand-in for a shrunk Compose name: a vector path builder (PathBuilder); a holds the nodes as SVG path commands. */
package c0;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public final List<String> a = new ArrayList<>();

    public e1_2(int defaults) {
    }

    private void add(String command, float... values) {
        StringBuilder node = new StringBuilder(command);
        for (float value : values) node.append(' ').append(value);
        a.add(node.toString());
    }

    public void h(float x, float y) { add("M", x, y); }

    public void f(float x, float y) { add("L", x, y); }

    public void k(float dy) { add("v", dy); }

    public void d(float x1, float y1, float x2, float y2, float dx, float dy) { add("c", x1, y1, x2, y2, dx, dy); }

    public void i(float x2, float y2, float dx, float dy) { add("s", x2, y2, dx, dy); }

    public void b() { add("Z"); }
}
