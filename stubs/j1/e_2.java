package j1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (stubs/) for the language runtime's array helpers. */
public final class e_2 {
    /** The non-null elements, in order. */
    public static <T> List<T> f(T[] array) {
        List<T> list = new ArrayList<>();
        for (T element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
