// Stand-in: the game's connecting screen; it opens no socket.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

public class ConnectScreen extends Screen {
    private final Screen parent;
    private final ServerAddress address;
    private final ServerData serverData;

    private ConnectScreen(Screen parent, ServerAddress address, ServerData serverData) {
        super("gui.cancel");
        this.parent = parent;
        this.address = address;
        this.serverData = serverData;
    }

    /**
     * quickPlay and transferState are ignored here, unlike the game's.
     */
    public static void startConnecting(Screen parent, Minecraft minecraft, ServerAddress address, ServerData serverData, boolean quickPlay, Object transferState) {
        minecraft.setScreen(new ConnectScreen(parent, address, serverData));
    }

    @Override
    public String toString() {
        return "ConnectScreen to " + address + " (" + serverData.name() + "), parent " + parent.getClass().getSimpleName();
    }
}
