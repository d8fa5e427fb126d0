// Stand-in: what a screen of the game holds.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
