// Stand-in for the solid-stream library (not served): the one-argument function type.
package solid.functions;

public interface Func1<T, R> {
    R call(T value);
}
