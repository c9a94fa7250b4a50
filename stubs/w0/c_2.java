/* Stand-in for Compose's ImageVector (shrunk w0.c_2) and its builder (a_2: c adds a path, e builds); an icon is known by its name. */
package w0;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final String name;
    public final List<Object> paths;

    c_2(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    public static final class a_2 {
        private final String name;
        private final List<Object> paths = new ArrayList<>();

        public a_2(String name) {
            this.name = name;
        }

        public static void c(a_2 builder, List<?> pathData, s0.m0_2 fill) {
            builder.paths.add(pathData);
        }

        public c_2 e() {
            return new c_2(name, paths);
        }
    }
}
