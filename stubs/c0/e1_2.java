/* Stand-in for a shrunk Compose name: the path builder of a vector icon; a holds its commands in order. */
package c0;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public final List<String> a = new ArrayList<>();

    public e1_2(int unused) {
    }

    private void add(String command, float... values) {
        a.add(command + java.util.Arrays.toString(values));
    }

    public void h(float x, float y) { add("M", x, y); }
    public void f(float x, float y) { add("L", x, y); }
    public void g(float dx, float dy) { add("l", dx, dy); }
    public void k(float dy) { add("v", dy); }
    public void i(float x2, float y2, float dx, float dy) { add("s", x2, y2, dx, dy); }
    public void d(float x1, float y1, float x2, float y2, float dx, float dy) { add("c", x1, y1, x2, y2, dx, dy); }
    public void b() { add("Z"); }
}
