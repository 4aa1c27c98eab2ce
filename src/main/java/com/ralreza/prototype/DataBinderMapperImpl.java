/*
 * Resolves Android data-binding requests for the one layout this module registers,
 * fragment_hybrid_x. LAYOUT_IDS maps the layout resource id to a local index, and getDataBinder
 * then checks the view's tag before constructing FragmentHybridXBinding. getLayoutId performs the
 * reverse lookup from tag to layout id. collectDependencies chains the library's base-adapters
 * mapper so that its bindings resolve too.
 */
package com.ralreza.prototype;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local index must stay positive, because SparseIntArray.get returns 0 for a missing key and
   * callers read 0 as "not registered here".
   */
  private static final int FRAGMENT_HYBRID_X_LAYOUT = 1;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(cvhui.iowgqty.dyz.R.layout.fragment_hybrid_x, FRAGMENT_HYBRID_X_LAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any layout id other than fragment_hybrid_x yields 0 here, skips the block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  FRAGMENT_HYBRID_X_LAYOUT: {
          // Only this exact tag string is accepted; a different non-null tag on this layout throws
          // instead of returning null.
          if("layout/fragment_hybrid_x_0".equals(tag)) {
            return new com.ralreza.prototype.databinding.FragmentHybridXBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hybrid_x is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No view-array binding is built for any layout, so a registered layout only has its first
    // view's tag checked before null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0 through the null check rather than unboxing a null Integer.
    Integer tmpVal = InnerLayoutTagMap.tagToLayout.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so SparseArray.get returns null for every other id.
    return InnerResourceNameMap.idToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  private static class InnerResourceNameMap {
    final static SparseArray<String> idToName ;
    static {
      idToName = new SparseArray<String>(2);
      idToName.put(0, "_all");
    }
  }

  private static class InnerLayoutTagMap {
    final static HashMap<String, Integer> tagToLayout;
    static {
      tagToLayout = new HashMap<String, Integer>(1);
      tagToLayout.put("layout/fragment_hybrid_x_0", cvhui.iowgqty.dyz.R.layout.fragment_hybrid_x);
    }
  }
}
