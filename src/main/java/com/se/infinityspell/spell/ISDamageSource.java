/*
 * Declares an empty class holding no fields, methods or constructors.
 */
package com.se.infinityspell.spell;

public class ISDamageSource {
}
