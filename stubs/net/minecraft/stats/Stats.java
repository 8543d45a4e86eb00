// Stand-in for the host (Minecraft): the vanilla statistic the tables award.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12951_ = new ResourceLocation("interact_with_crafting_table");
}
