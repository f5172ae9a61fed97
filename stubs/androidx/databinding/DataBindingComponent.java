// Replacement for the data-binding runtime (not served): the component handed to bindings for instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
