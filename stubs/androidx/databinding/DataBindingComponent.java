// Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which
// is not served. The build normally generates this interface with getters for instance binding
// adapters; the app has none, so it is empty and only passed along.
package androidx.databinding;

public interface DataBindingComponent {
}
