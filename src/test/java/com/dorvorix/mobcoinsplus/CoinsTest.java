/*
 * Drives the plugin through a Session, one player typing commands and kills, to check the default
 * config, paying for kills, the message and sound switches, and the configured command names. Each
 * test gets a new temporary root, so the config it writes is the one the plugin loads.
 */
package com.dorvorix.mobcoinsplus;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoinsTest {

    private static final String PREFIX = "[chat] MobCoinsPlus >> ";

    @TempDir
    Path root;

    @Test
    void startWritesTheDefaultConfigAndRegistersListenerAndCommands() throws Exception {
        Session session = new Session(root, null);
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")),
                Files.readAllBytes(root.resolve("plugins/MobCoinsPlus/config.yml")));
        assertTrue(session.type("/coins").endsWith(PREFIX + "You have 0 MobCoins.\n"));
        assertTrue(session.type("/mobshop").contains("[open] Mob Shop\n"));
    }

    @Test
    void onlyADirectKillOfAListedMobPaysAtItsChance() throws Exception {
        Session session = new Session(root, Session.CONFIG + "shop-items: {}\n");
        // Chance 100 makes the roll certain, so one zombie kill pays exactly 5, with both the
        // message and the sound.
        assertEquals("ZOMBIE died\n" + PREFIX + "You just got 5 coins!\n[sound] ORB_PICKUP\n", session.type("kill ZOMBIE"));
        assertEquals("COW died\n", session.type("kill COW"));
        // A kill by an arrow or by a fall pays nothing, so the balance stays at 5.
        assertEquals("ZOMBIE died\n", session.type("kill ZOMBIE arrow"));
        assertEquals("ZOMBIE died\n", session.type("kill ZOMBIE fall"));
        assertTrue(session.type("/mobcoins").endsWith(PREFIX + "You have 5 coins.\n"));
    }

    @Test
    void switchesSilenceThePaymentWithoutStoppingIt() throws Exception {
        // Replacing each "true" turns both message and sound off, yet the coins still arrive.
        Session session = new Session(root, Session.CONFIG.replace("true", "false") + "shop-items: {}\n");
        assertEquals("ZOMBIE died\n", session.type("kill ZOMBIE"));
        assertTrue(session.type("/mobcoins").endsWith(PREFIX + "You have 5 coins.\n"));
    }

    @Test
    void anUnlistedMobPaysNothingButOpensABalance() throws Exception {
        Session session = new Session(root, null);
        session.type("/mobshop");
        // Before any balance exists, a click in the shop does nothing, not even a refusal.
        assertEquals("", session.type("click 10"));
        // PLAYER is not under mobs, so its kill pays 0 yet creates a balance, and the 5-coin item
        // in slot 10 is then refused.
        assertEquals("PLAYER died\n", session.type("kill PLAYER"));
        assertEquals(PREFIX + "You do not have enough coins to purchase this!\n", session.type("click 10"));
    }

    @Test
    void configuredCommandsRunMobcoinsAndMobshopWithTheirArguments() throws Exception {
        Session session = new Session(root, Session.CONFIG + "shop-items: {}\n");
        // The typed name matches regardless of case, and its arguments pass through to the
        // command.
        assertEquals("Steve issued server command: /mobcoins a b\n" + PREFIX + "You have 0 coins.\n", session.type("/COINS a b"));
        assertTrue(session.type("/coinshop 2").startsWith("Steve issued server command: /mobshop 2\n[open] Shop\n"));
    }
}
