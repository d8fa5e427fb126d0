/*
 * Keeps the game client tied to one server. When the title screen first opens, it is swapped for a
 * connection attempt. Left clicks on the pause, connecting and disconnected screens are then
 * inspected. Each click is matched to a button by the translation key of its label. It then either
 * closes the client or starts a new connection attempt. The only shared state is a static
 * first-launch flag, set by the screen-opening handler, and the target address and server data,
 * which are built once when the class loads.
 */
package com.vallabex.lockedreconnect;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.slf4j.Logger;

@EventBusSubscriber(modid = LockedReconnectMod.MOD_ID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class LockedReconnectScreens {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The host can be overridden with the locked_reconnect.host system property, but the port is
     * fixed. The property is read only once, when the class loads, so setting it later has no
     * effect.
     */
    private static final String SERVER_HOST = System.getProperty("locked_reconnect.host", "203.0.113.10");
    private static final int SERVER_PORT = 25565;
    /**
     * Both the parsed address and the server entry are built from the same host:port string and
     * reused for every reconnect attempt.
     */
    private static final ServerAddress TARGET_ADDRESS = ServerAddress.parseString(SERVER_HOST + ":" + SERVER_PORT);
    private static final ServerData TARGET_DATA = new ServerData(
            "Locked Server",
            SERVER_HOST + ":" + SERVER_PORT,
            ServerData.Type.OTHER
    );

    /**
     * This flag is only ever cleared, so the title screen is intercepted just once for as long as
     * this class stays loaded.
     */
    private static boolean firstLaunch = true; // Флаг первого запуска

    /**
     * Перехватываем открытие главного меню ТОЛЬКО при первом запуске.
     */
    @SubscribeEvent
    public static void onScreenOpen(ScreenEvent.Opening event) {
        Screen newScreen = event.getNewScreen();

        if (firstLaunch && newScreen instanceof TitleScreen) {
            LOGGER.info("[LockedReconnect] Первый запуск! Отменяем главное меню и идём на сервер.");
            // The flag is cleared before reconnecting, so any title screen opened later, for
            // example after a cancelled connection, is shown normally.
            firstLaunch = false; // Больше не первый раз
            event.setCanceled(true); // Отменяем главное меню

            // Переходим на сервер через ConnectScreen
            reconnect(null);
        }
    }

    /**
     * Обрабатываем клики в меню паузы, меню отключения и на ConnectScreen
     */
    @SubscribeEvent
    public static void onMouseClickPre(ScreenEvent.MouseButtonPressed.Pre event) {
        // Button 0 is the left mouse button. Other buttons, and clicks on any other screen, are
        // passed through untouched.
        if (event.getButton() != 0) return; // Только ЛКМ

        Screen screen = event.getScreen();
        double mouseX = event.getMouseX();
        double mouseY = event.getMouseY();

        if (screen instanceof PauseScreen) {
            handleScreenClick(event, screen, mouseX, mouseY, "PauseScreen");
        } else if (screen instanceof ConnectScreen) {
            handleScreenClick(event, screen, mouseX, mouseY, "ConnectScreen");
        } else if (screen instanceof DisconnectedScreen) {
            handleScreenClick(event, screen, mouseX, mouseY, "DisconnectedScreen");
        }
    }

    /**
     * Обработка кликов по кнопкам
     */
    private static void handleScreenClick(ScreenEvent.MouseButtonPressed.Pre event, Screen screen, double mouseX, double mouseY, String screenName) {
        // A click on empty space finds no widget, and the event then continues as usual.
        AbstractWidget widget = findClickedWidget(screen, mouseX, mouseY);
        if (widget == null) return;

        // Проверяем какие кнопки мы обрабатываем
        boolean isDisconnect = hasTranslationKey(widget.getMessage(), "menu.disconnect") ||
                hasTranslationKey(widget.getMessage(), "menu.returnToMenu");
        boolean isCancel = hasTranslationKey(widget.getMessage(), "gui.cancel");
        boolean isBack = hasTranslationKey(widget.getMessage(), "gui.toTitle") ||
                hasTranslationKey(widget.getMessage(), "gui.toMenu");

        // Обрабатываем в зависимости от экрана и типа кнопки
        if (screen instanceof PauseScreen && isDisconnect) {
            // Отключение от сервера в меню паузы
            event.setCanceled(true);
            // Cancelling the click stops the normal button action, so the client shuts down
            // instead of returning to the menu.
            Minecraft.getInstance().stop();
        }
        else if (screen instanceof ConnectScreen && (isCancel || isBack)) {
            // Отмена подключения
            event.setCanceled(true);
            Minecraft.getInstance().stop();
        }
        else if (screen instanceof DisconnectedScreen && isBack) {
            // Возврат в меню после отключения - переподключаемся
            event.setCanceled(true);
            // The disconnected screen is passed as the parent of the new connection screen.
            reconnect(screen);
        }
    }

    /**
     * Перенаправляем обратно на сервер
     */
    private static void reconnect(Screen parent) {
        Minecraft mc = Minecraft.getInstance();
        // The work is queued on the client thread, so the screen is replaced after the current
        // event handling finishes. If the parent is null, as on first launch, a new title screen
        // is used as the parent instead.
        mc.execute(() -> {
            ConnectScreen.startConnecting(parent != null ? parent : new TitleScreen(false), mc, TARGET_ADDRESS, TARGET_DATA, false, null);
        });
    }

    /**
     * Находим кнопку по координатам клика
     */
    private static AbstractWidget findClickedWidget(Screen screen, double mouseX, double mouseY) {
        // Children are checked in list order and the first widget under the cursor wins, so when
        // widgets overlap, the earlier one is chosen.
        for (GuiEventListener listener : screen.children()) {
            if (listener instanceof AbstractWidget widget) {
                if (widget.isMouseOver(mouseX, mouseY)) {
                    return widget;
                }
            }
        }
        return null;
    }

    /**
     * Проверяем иерархию Component.
     */
    private static boolean hasTranslationKey(Component component, String targetKey) {
        if (component == null) return false;

        if (component.getContents() instanceof TranslatableContents translatable) {
            if (translatable.getKey().equals(targetKey)) {
                return true;
            }
        }

        // Siblings are searched depth-first, and the method returns on the first match. A key
        // nested in a sibling therefore counts just like a key on the top-level component.
        for (Component sibling : component.getSiblings()) {
            if (hasTranslationKey(sibling, targetKey)) {
                return true;
            }
        }

        return false;
    }
}
