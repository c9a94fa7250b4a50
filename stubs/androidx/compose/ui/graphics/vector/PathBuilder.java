/* Stand-in for Compose's PathBuilder: the path of a vector icon; nodes holds its commands in order. */
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    /**
     * Commands are kept as strings, so moveTo(1f, 2f) gives M[1.0, 2.0]; Compose keeps PathNode
     * objects.
     */
    public final List<String> nodes = new ArrayList<>();

    private void add(String command, float... values) {
        nodes.add(command + java.util.Arrays.toString(values));
    }

    public void moveTo(float x, float y) { add("M", x, y); }
    public void lineTo(float x, float y) { add("L", x, y); }
    public void lineToRelative(float dx, float dy) { add("l", dx, dy); }
    public void verticalLineToRelative(float dy) { add("v", dy); }
    public void reflectiveCurveToRelative(float x2, float y2, float dx, float dy) { add("s", x2, y2, dx, dy); }
    public void curveToRelative(float x1, float y1, float x2, float y2, float dx, float dy) { add("c", x1, y1, x2, y2, dx, dy); }
    public void close() { add("Z"); }
}
