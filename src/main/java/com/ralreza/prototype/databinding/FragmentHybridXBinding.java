/*
 * Binding for the hybrid page layout, whose root view is itself the WebView; the constructor casts
 * the root, so any other root type fails with ClassCastException.
 */
package com.ralreza.prototype.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

public class FragmentHybridXBinding extends ViewDataBinding {

    public final WebView webView;

    public FragmentHybridXBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.webView = (WebView) root;
    }
}
