// Stand-in: the game client; click() tells whether a mouse press went on to the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public boolean running = true;

    public static Minecraft getInstance() { return INSTANCE; }

    public void execute(Runnable task) { task.run(); }

    public void stop() { running = false; }

    /**
     * Unlike the game's, this skips removing the old screen and initialising the new one.
     */
    public void setScreen(Screen newScreen) {
        if (!NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen, newScreen)).isCanceled()) screen = newScreen;
    }

    public boolean click(double x, double y, int button) {
        return !NeoForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, y, button)).isCanceled();
    }
}
