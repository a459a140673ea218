// Stand-in for Minecraft's spawn egg item: the mob it spawns, and each egg found by its mob.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new HashMap<>();
    private final EntityType<?> type;

    public SpawnEggItem(String id, EntityType<?> type) {
        super(id);
        this.type = type;
        BY_ID.put(type, this);
    }

    public static SpawnEggItem byId(EntityType<?> type) {
        return BY_ID.get(type);
    }

    public EntityType<?> getType(ItemStack stack) {
        return type;
    }
}
