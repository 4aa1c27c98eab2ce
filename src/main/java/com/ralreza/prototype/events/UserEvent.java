package com.ralreza.prototype.events;

/** The signed-in user; the name is null when signed out. */
public class UserEvent {

    /**
     * MainActivity opens sign-in on null, and OAuthActivity finishes on any other value.
     */
    public final String name;

    public UserEvent(String name) {
        this.name = name;
    }
}
