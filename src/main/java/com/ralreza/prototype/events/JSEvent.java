/*
 * Carries a script for the hybrid page's WebView to evaluate.
 */
package com.ralreza.prototype.events;

public class JSEvent {

    public final String script;

    public JSEvent(String script) {
        this.script = script;
    }
}
