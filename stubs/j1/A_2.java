package j1;

import i1.j_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in (stubs/) for the language runtime's map helpers. */
public final class A_2 {
    public static <K, V> Map<K, V> d() {
        return Collections.emptyMap();
    }

    /** A hash map capacity that holds n entries without growing. */
    public static int a(int n) {
        return n < 3 ? n + 1 : (int) (n / 0.75f + 1.0f);
    }

    /** A map of the pairs, in their order. */
    public static <K, V> Map<K, V> g(Iterable<j_2<K, V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (j_2<K, V> pair : pairs) {
            map.put(pair.c(), pair.d());
        }
        return map;
    }
}
