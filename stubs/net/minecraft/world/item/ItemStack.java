// Stand-in for Minecraft's item stack: an item and the data components set on it.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public record ItemStack(Item item, Map<DataComponentType<?>, Object> components) {
    public ItemStack(Item item) {
        this(item, new HashMap<>());
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }
}
