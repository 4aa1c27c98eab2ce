/*
 * Carries the first line of a server reply, or null when the reply was empty.
 */
package com.ralreza.prototype.net;

public class ResponseEvent {

    public final String body;

    public ResponseEvent(String body) {
        this.body = body;
    }
}
