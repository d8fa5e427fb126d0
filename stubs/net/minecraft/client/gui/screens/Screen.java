// Stand-in: the game's screen, its buttons stacked down the middle.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen {
    private final List<GuiEventListener> children = new ArrayList<>();

    /**
     * The game's takes a title and adds widgets in init.
     */
    protected Screen(String... buttonKeys) {
        for (String key : buttonKeys) {
            children.add(new AbstractWidget(100, 40 + 24 * children.size(), Component.translatable(key)));
        }
    }

    public List<? extends GuiEventListener> children() { return children; }
}
