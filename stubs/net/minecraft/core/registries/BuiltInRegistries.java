// Stand-in for Minecraft's registries: ITEM holds every item of Items.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final List<Item> ITEM = List.of(Items.STRUCTURE_VOID, Items.ZOMBIE_SPAWN_EGG,
            Items.CREEPER_SPAWN_EGG);
}
