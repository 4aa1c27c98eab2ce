/*
 * Carries a status code that the hybrid page shows in place of its content.
 */
package com.ralreza.prototype.events;

public class StatusCodeErrorEvent {

    public final int code;

    public StatusCodeErrorEvent(int code) {
        this.code = code;
    }
}
