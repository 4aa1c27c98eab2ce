// Stand-in for the data-binding runtime (android.databinding), which no registry serves:
// maps a layout id and its inflated views to the generated binding.
package android.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int localId);

    public abstract List<DataBinderMapper> collectDependencies();
}
