/*
 * Names a page; MainActivity acts only on main, mine and setting.
 */
package com.ralreza.prototype.events;

public class UIEvent {

    public final String page;

    public UIEvent(String page) {
        this.page = page;
    }
}
