// Stand-in for Minecraft's GuiGraphics: keeps a line for each thing drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add("item " + stack.item() + " at " + x + "," + y);
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        drawn.add("decorations of " + stack.item() + " at " + x + "," + y);
    }
}
