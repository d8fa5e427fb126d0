// Stand-in: the game's server address.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String host, int port) {
    /**
     * Without a colon this throws; the game's defaults to port 25565.
     */
    public static ServerAddress parseString(String text) {
        int colon = text.lastIndexOf(':');
        return new ServerAddress(text.substring(0, colon), Integer.parseInt(text.substring(colon + 1)));
    }

    @Override
    public String toString() { return host + ":" + port; }
}
