/*
 * Holds one shared attribute modifier adding a flat 10 under the ADDITION operation.
 */
package com.se.infinityspell.spell;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ISAttributeModifiers {

    public static final AttributeModifier infinityspell_armor = new AttributeModifier("infinityspell_armor",10,AttributeModifier.Operation.ADDITION);
}
