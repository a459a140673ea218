// Stand-in for Minecraft's chat component; a translatable one reads as its key (no translations here).
package net.minecraft.network.chat;

public final class Component {
    private String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component append(Component sibling) {
        text += sibling.getString();
        return this;
    }

    public String getString() {
        return text;
    }
}
