/* Stand-in for a shrunk Compose name: a vector image (ImageVector) with its name and paths; a_2 is its builder. */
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

        /* Adds a path of the given nodes, filled with fill. */
        public static a_2 c(a_2 builder, List<?> nodes, Object fill) {
            builder.paths.add(List.of(nodes, fill));
            return builder;
        }

        public c_2 e() {
            return new c_2(name, paths);
        }
    }
}
