// Stand-in: the game's screen after losing a server.
package net.minecraft.client.gui.screens;

public class DisconnectedScreen extends Screen {
    public DisconnectedScreen() {
        super("gui.toTitle");
    }
}
