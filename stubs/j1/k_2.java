package j1;

import i1.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in (stubs/) for the language runtime's collection helpers. */
public final class k_2 {
    /** Pairs the elements by position, as far as the shorter one goes. */
    public static <A, B> List<j_2<A, B>> h(Iterable<A> first, Iterable<B> second) {
        List<j_2<A, B>> pairs = new ArrayList<>();
        Iterator<A> a = first.iterator();
        Iterator<B> b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new j_2<>(a.next(), b.next()));
        }
        return pairs;
    }
}
