/*
 * No-argument action contract with a single execute hook for effects.
 */
package com.se.infinityspell.api.effectApi;

public interface EffectApiInterface {
    void execute();
}
