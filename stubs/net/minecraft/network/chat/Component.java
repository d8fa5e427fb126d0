// Stand-in: the game's chat component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.contents.TranslatableContents;

public class Component {
    private final Object contents;
    private final List<Component> siblings = new ArrayList<>();

    private Component(Object contents) {
        this.contents = contents;
    }

    public static Component translatable(String key) { return new Component(new TranslatableContents(key)); }

    /**
     * Contents here are the bare String, unlike the game's literal contents type.
     */
    public static Component literal(String text) { return new Component(text); }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Object getContents() { return contents; }

    public List<Component> getSiblings() { return siblings; }
}
