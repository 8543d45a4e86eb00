/*
 * Base no-argument execute contract that the living-entity event interfaces extend.
 */
package com.se.infinityspell.api.eventInterface;

public interface EventInterface {
    void execute();
}
