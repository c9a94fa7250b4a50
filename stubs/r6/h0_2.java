/* Stand-in for a shrunk Guava name: an immutable map from n alternating keys and values (k), in their order. */
package r6;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h0_2 {
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> k(int n, Object[] keysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) map.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        return Collections.unmodifiableMap(map);
    }
}
