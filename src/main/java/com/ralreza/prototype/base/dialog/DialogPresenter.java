/*
 * Shows a one-message dialog with two buttons that share one click listener, which holds both
 * actions. show registers the presenter on the default bus before displaying the dialog, and close
 * dismisses it and unregisters. execute closes at once when the command has no action. Otherwise
 * it posts the action, and the presenter closes when its own subscriber receives that action.
 */
package com.ralreza.prototype.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.ralreza.prototype.bus.ActionCommand;
import com.ralreza.prototype.bus.event.ActionEvents;

import com.headline.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogPresenter {

    private final Dialog dialog;

    public DialogPresenter(Context context, CharSequence message,
                           ActionEvents.ActionEvent confirmAction,
                           ActionEvents.ActionEvent exitAction) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_action);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        OnClickListener listener = new ButtonClickListener(this, confirmAction, exitAction);
        dialog.findViewById(R.id.button).setOnClickListener(listener);
        dialog.findViewById(R.id.exit).setOnClickListener(listener);
    }

    public void show() {
        // EventBus throws when an already registered object registers again, so show must not run
        // twice without a close in between.
        EventBus.getDefault().register(this);
        dialog.show();
    }

    void execute(ActionCommand command) {
        if (command.action == null) {
            close();
        } else {
            EventBus.getDefault().post(command.action);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(ActionEvents.ActionEvent event) {
        close();
    }

    private void close() {
        dialog.dismiss();
        EventBus.getDefault().unregister(this);
    }
}
