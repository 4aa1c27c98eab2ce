/*
 * Carries the id of a shared article, which the app reports to the server.
 */
package com.ralreza.prototype.events;

public class ReportShareEvent {

    public final String articleId;

    public ReportShareEvent(String articleId) {
        this.articleId = articleId;
    }
}
