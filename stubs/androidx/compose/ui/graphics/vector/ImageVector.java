/* Stand-in for Compose's ImageVector and its builder (addPath, build); an icon is known by its name. */
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.SolidColor;

public final class ImageVector {
    public final String name;
    public final List<Object> paths;

    ImageVector(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    public static final class Builder {
        private final String name;
        private final List<Object> paths = new ArrayList<>();

        public Builder(String name) {
            this.name = name;
        }

        /**
         * The fill is dropped; Compose keeps it with the path.
         */
        public static void addPath(Builder builder, List<?> pathData, SolidColor fill) {
            builder.paths.add(pathData);
        }

        /**
         * Can be called more than once here, and each result shares one paths list; Compose's
         * builder is single use and throws if reused.
         */
        public ImageVector build() {
            return new ImageVector(name, paths);
        }
    }
}
