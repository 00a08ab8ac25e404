// Stand-in for the solid-stream library (not served): the stream calls the order lists make.
package solid.stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import solid.functions.Func1;

/**
 * Filter and sort here build new lists at once, unlike the solid library, whose streams run
 * lazily.
 */
public class Stream<T> implements Iterable<T> {

    private final List<T> values;

    private Stream(List<T> values) {
        this.values = values;
    }

    @SafeVarargs
    public static <T> Stream<T> of(T... values) {
        return new Stream<>(Arrays.asList(values));
    }

    public Stream<T> filter(Func1<T, Boolean> predicate) {
        List<T> kept = new ArrayList<>();
        for (T value : values) {
            if (predicate.call(value)) {
                kept.add(value);
            }
        }
        return new Stream<>(kept);
    }

    public Stream<T> sort(Comparator<T> comparator) {
        List<T> sorted = new ArrayList<>(values);
        sorted.sort(comparator);
        return new Stream<>(sorted);
    }

    public <R> R collect(Func1<Iterable<T>, R> collector) {
        return collector.call(this);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }
}
