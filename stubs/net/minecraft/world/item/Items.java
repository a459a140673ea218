// Stand-in for Minecraft's items: the structure void and a few spawn eggs.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public final class Items {
    public static final Item STRUCTURE_VOID = new Item("minecraft:structure_void");
    public static final Item ZOMBIE_SPAWN_EGG = new SpawnEggItem("minecraft:zombie_spawn_egg", EntityType.ZOMBIE);
    public static final Item CREEPER_SPAWN_EGG = new SpawnEggItem("minecraft:creeper_spawn_egg", EntityType.CREEPER);
}
