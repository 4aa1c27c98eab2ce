/*
 * Turns clicks on a dialog's two buttons into presenter commands: each click wraps one of the
 * action events given at construction in an ActionCommand, with null as its second argument, and
 * hands it to DialogPresenter.execute.
 */
package com.ralreza.prototype.base.dialog;

import android.view.View;

import com.ralreza.prototype.bus.ActionCommand;
import com.ralreza.prototype.bus.event.ActionEvents;

import com.headline.app.R;

class ButtonClickListener implements View.OnClickListener {

    final DialogPresenter presenter;
    final ActionEvents.ActionEvent confirmAction;
    final ActionEvents.ActionEvent exitAction;

    ButtonClickListener(DialogPresenter presenter,
                        ActionEvents.ActionEvent confirmAction,
                        ActionEvents.ActionEvent exitAction) {
        this.presenter = presenter;
        this.confirmAction = confirmAction;
        this.exitAction = exitAction;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id match neither case, so their clicks are ignored.
        switch (v.getId()) {
            case R.id.button: presenter.execute(new ActionCommand(confirmAction, null));
                break;
            case R.id.exit: presenter.execute(new ActionCommand(exitAction, null));
                break;
        }
    }
}
