/*
 * Pairs an optional action with extra data; a null action makes DialogPresenter.execute only close
 * its dialog.
 */
package com.ralreza.prototype.bus;

import com.ralreza.prototype.bus.event.ActionEvents;

public class ActionCommand {

    public final ActionEvents.ActionEvent action;
    public final Object data;

    public ActionCommand(ActionEvents.ActionEvent action, Object data) {
        this.action = action;
        this.data = data;
    }
}
