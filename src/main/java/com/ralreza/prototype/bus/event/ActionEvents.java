/*
 * Groups bus action events; OpenNewHBEvent is an ActionEvent carrying the URL of a page to open.
 */
package com.ralreza.prototype.bus.event;

public class ActionEvents {

    public static class ActionEvent {

        public static class OpenNewHBEvent extends ActionEvent {

            public final String url;

            public OpenNewHBEvent(String url) {
                this.url = url;
            }
        }
    }
}
