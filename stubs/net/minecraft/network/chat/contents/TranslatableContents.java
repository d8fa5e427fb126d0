// Stand-in: the game's translatable text.
package net.minecraft.network.chat.contents;

public record TranslatableContents(String key) {
    public String getKey() { return key; }
}
