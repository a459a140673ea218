// Stand-in for Minecraft's entity types: a few vanilla mobs, known by their ids.
package net.minecraft.world.entity;

public record EntityType<T>(String id) {
    public static final EntityType<?> ZOMBIE = new EntityType<>("minecraft:zombie");
    public static final EntityType<?> CREEPER = new EntityType<>("minecraft:creeper");
    public static final EntityType<?> ILLUSIONER = new EntityType<>("minecraft:illusioner");
    public static final EntityType<?> GIANT = new EntityType<>("minecraft:giant");

    public String getDescriptionId() {
        return "entity." + id.replace(':', '.');
    }
}
