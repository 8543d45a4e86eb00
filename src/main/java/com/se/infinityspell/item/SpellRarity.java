/*
 * SpellRarity defines four rarity tiers. Each tier has a colour int, an id string, a translatable
 * display name, an exp value and an exp multiplier. The constructor builds a Style from the colour
 * and applies it to the display name.
 */
package com.se.infinityspell.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

public enum SpellRarity {
    normal(-1, "normal", Component.m_237115_("infinityspell.normal"), 200, 0.2),
    outstanding(-8061052, "outstanding", Component.m_237115_("infinityspell.outstanding"), 300, 0.3),
    epic(-3457537, "epic", Component.m_237115_("infinityspell.epic"), 350, 0.4),
    legend(-19621, "legend", Component.m_237115_("infinityspell.legend"), 450, 0.5);


    public final int levelColor;
    public String name;
    public final MutableComponent gameName;
    public int exp;

    public double expMu;

    public final Style style;

    SpellRarity(int levelColorIn, String nameIn, MutableComponent expressIn, int expIn, double expMuIn) {
        this.levelColor = levelColorIn;
        this.name = nameIn;
        this.gameName = expressIn;
        exp = expIn;
        expMu = expMuIn;
        this.style = Style.f_131099_.m_178520_(levelColor);
        // This sets the style on the shared component itself, so gameName appears in the tier
        // colour wherever it is used.
        expressIn.m_6270_(style);
    }
}
