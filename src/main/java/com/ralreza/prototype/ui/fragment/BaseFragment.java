package com.ralreza.prototype.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * A page on the default bus while it is started; unless overridden, its view is one TextView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onCreateView. Events arrive only after onStart, when it is set.
     */
    protected TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that override onCreateView must call this or set text themselves.
        text = new TextView(getActivity());
        return text;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregister before super.onStop so a stopped page gets no events.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
