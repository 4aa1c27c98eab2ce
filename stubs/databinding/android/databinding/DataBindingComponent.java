// Stand-in for the data-binding runtime (android.databinding), which no registry serves:
// the binding component that generated bindings are handed; this app defines no adapters.
package android.databinding;

public interface DataBindingComponent {
}
