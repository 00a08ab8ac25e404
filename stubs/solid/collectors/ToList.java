// Stand-in for the solid-stream library (not served): collects a stream into a list.
package solid.collectors;

import java.util.ArrayList;
import java.util.List;

import solid.functions.Func1;

public class ToList {

    public static <T> Func1<Iterable<T>, List<T>> toList() {
        return iterable -> {
            List<T> list = new ArrayList<>();
            for (T value : iterable) {
                list.add(value);
            }
            return list;
        };
    }
}
