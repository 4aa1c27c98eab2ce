// Stand-in for the data-binding runtime (android.databinding), which no registry serves:
// the base of generated bindings.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    /**
     * Unlike the library, this ignores bindingComponent and localFieldCount.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
