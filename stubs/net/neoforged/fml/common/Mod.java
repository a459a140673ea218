// Stand-in for NeoForge's @Mod annotation, which names the mod id of its entry class.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
