// Stand-in for the data-binding runtime (android.databinding), which no registry serves.
package android.databinding;

public interface DataBindingComponent {
}
