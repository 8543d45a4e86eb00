/*
 * Pairs a count with a TickInterface callback and only stores them for other code.
 */
package com.se.infinityspell.api;

public class TickExecute {
    public int count;
    public TickInterface tickInterface;
    public TickExecute(int count, TickInterface tickInterface) {
        this.count = count;
        this.tickInterface = tickInterface;
    }
}
