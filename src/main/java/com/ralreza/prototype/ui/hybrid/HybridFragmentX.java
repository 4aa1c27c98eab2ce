/*
 * Shows a web page in a WebView whose URL comes from the hosting activity's intent under
 * EXTRA_URL. While the page is started, bus events drive it: a script event runs JavaScript, any
 * user event reloads, and a status-code event replaces the content with the code as HTML.
 */
package com.ralreza.prototype.ui.hybrid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralreza.prototype.DataBinderMapperImpl;
import com.ralreza.prototype.databinding.FragmentHybridXBinding;
import com.ralreza.prototype.events.JSEvent;
import com.ralreza.prototype.events.StatusCodeErrorEvent;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.fragment.BaseFragment;

import cvhui.iowgqty.dyz.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HybridFragmentX extends BaseFragment {

    public static final String EXTRA_URL = "url";

    private FragmentHybridXBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hybrid_x, container, false);
        // The inflated root must carry the tag the mapper expects, or getDataBinder throws; the
        // result is cast to this page's binding type.
        binding = (FragmentHybridXBinding) new DataBinderMapperImpl()
                .getDataBinder(null, view, R.layout.fragment_hybrid_x);
        binding.webView.loadUrl(getActivity().getIntent().getStringExtra(EXTRA_URL));
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSEvent(JSEvent event) {
        binding.webView.evaluateJavascript(event.script, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        binding.webView.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusCodeError(StatusCodeErrorEvent event) {
        // For code 503 the page loads <p>503</p>.
        binding.webView.loadData("<p>" + event.code + "</p>", "text/html", "UTF-8");
    }
}
