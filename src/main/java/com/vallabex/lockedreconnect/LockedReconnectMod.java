package com.vallabex.lockedreconnect;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(LockedReconnectMod.MOD_ID) // Явно указываем MOD_ID
public class LockedReconnectMod {
    public static final String MOD_ID = "locked_reconnect";

    /**
     * NeoForge passes the mod event bus here, but this constructor registers nothing on it.
     */
    public LockedReconnectMod(final IEventBus modBus) {
        // modBus - это шина событий мода, переданная NeoForge
    }
}
