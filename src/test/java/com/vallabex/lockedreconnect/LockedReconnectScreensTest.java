/*
 * Loads the mod once into the stub client, then opens screens and presses their buttons, checking
 * which screen ends up open and whether the client was stopped. All tests share the one Minecraft
 * singleton, so running is set back to true before each. A press counts as blocked when
 * Minecraft.click returns false, meaning a listener cancelled the mouse event.
 */
package com.vallabex.lockedreconnect;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import org.junit.jupiter.api.*;

// firstLaunch is never reset: its test goes first.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LockedReconnectScreensTest {
    /**
     * The stub ConnectScreen's toString up to the parent's simple class name, which each test
     * appends.
     */
    private static final String CONNECT_SCREEN = "ConnectScreen to 127.0.0.1:25565 (Locked Server), parent ";
    private final Minecraft minecraft = Minecraft.getInstance();

    @BeforeAll
    static void loadMod() throws Exception {
        // The expected address in CONNECT_SCREEN starts with this host.
        System.setProperty("locked_reconnect.host", "127.0.0.1");
        Main.loadMods();
    }

    @BeforeEach
    void restartClient() {
        minecraft.running = true;
    }

    @Test
    @Order(1)
    void firstTitleScreenConnectsToTheLockedServerAndLaterOnesOpen() {
        minecraft.setScreen(new TitleScreen(false));
        assertEquals(CONNECT_SCREEN + "TitleScreen", minecraft.screen.toString());

        TitleScreen later = new TitleScreen(false);
        minecraft.setScreen(later);
        assertSame(later, minecraft.screen);
    }

    @Test
    void disconnectInPauseMenuIsCancelledAndStopsTheClient() {
        // Button 0 is the left mouse button; false means the press was cancelled.
        assertFalse(click(new PauseScreen(), "menu.disconnect", 0));
        assertFalse(minecraft.running);
    }

    @Test
    void backOnDisconnectedScreenReconnectsWithItAsParent() {
        assertFalse(click(new DisconnectedScreen(), "gui.toTitle", 0));
        assertEquals(CONNECT_SCREEN + "DisconnectedScreen", minecraft.screen.toString());
        assertTrue(minecraft.running);
    }

    @Test
    void cancelWhileConnectingStopsTheClient() {
        click(new DisconnectedScreen(), "gui.toTitle", 0);
        assertFalse(click(minecraft.screen, "gui.cancel", 0));
        assertFalse(minecraft.running);
    }

    @Test
    void otherClicksPassThroughAndAKeyInASiblingCounts() {
        PauseScreen pause = new PauseScreen();
        assertTrue(click(pause, "menu.disconnect", 1));
        assertTrue(click(pause, "menu.returnToGame", 0));
        // (0, 0) is outside every button, as buttons start at x 100, y 40.
        assertTrue(minecraft.click(0, 0, 0));
        assertTrue(minecraft.running);

        AbstractWidget disconnect = button(pause, "menu.disconnect");
        // The key now sits only in a sibling of a literal, yet the press is still caught.
        disconnect.setMessage(Component.literal("» ").append(Component.translatable("menu.disconnect")));
        assertFalse(minecraft.click(disconnect.x + 1, disconnect.y + 1, 0));
        assertFalse(minecraft.running);
    }

    private boolean click(Screen screen, String key, int mouseButton) {
        minecraft.setScreen(screen);
        AbstractWidget widget = button(screen, key);
        return minecraft.click(widget.x + 1, widget.y + 1, mouseButton);
    }

    /**
     * Matches only the message's own contents, not its siblings; no match throws
     * NoSuchElementException.
     */
    private static AbstractWidget button(Screen screen, String key) {
        return screen.children().stream().map(AbstractWidget.class::cast)
                .filter(widget -> widget.getMessage().getContents().equals(new TranslatableContents(key)))
                .findFirst().orElseThrow();
    }
}
