/*
 * Holds two bus events: one carries a configuration string, and the other an offered page's title
 * and URL. MainActivity turns the offered page into a dialog, and several pages show its title.
 */
package com.ralreza.prototype.bus.event;

public class CommonEvents {

    public static class ConfigEvent {

        public final String config;

        public ConfigEvent(String config) {
            this.config = config;
        }
    }

    /** A page the server offers. */
    public static class DynamicDataEvent {

        public final String title;
        public final String url;

        public DynamicDataEvent(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }
}
