/*
 * Single-method callback taking an int; TickExecute holds one alongside a count.
 */
package com.se.infinityspell.api;

public interface TickInterface {
    void execute(int Entity);
}
