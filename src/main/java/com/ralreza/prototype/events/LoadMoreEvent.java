/*
 * An empty signal; each delivery raises a subscriber's page counter by one.
 */
package com.ralreza.prototype.events;

public class LoadMoreEvent {
}
