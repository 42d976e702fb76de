/*
 * Checks the shop inventory: page one of the default stock, paging with the arrows, buying with
 * too few or enough coins, clicks that hit no item, and an item that a reload has removed.
 * Session's config pays 5 coins for each zombie kill.
 */
package com.dorvorix.mobcoinsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShopTest {

    private static final String PREFIX = "[chat] MobCoinsPlus >> ";

    // One diamond with its own lore line, for 8 coins
    private static final String DIAMOND = Session.CONFIG + "shop-items:\n  diamond: {material: DIAMOND, lore: [Shiny], price: 8}\n";

    @TempDir
    Path root;

    @Test
    void mobshopOpensPageOneWithTheStockAndPrices() throws Exception {
        Session session = new Session(root, null);
        // The default stock fills slots 10 to 13 in file order, and each lore ends with a blank
        // line and the price.
        assertEquals("Steve issued server command: /mobshop\n[open] Mob Shop\n"
                + "  10: IRON_INGOT x1 [, Price: 5 MobCoins]\n"
                + "  11: EXP_BOTTLE x1 [, Price: 10 MobCoins]\n"
                + "  12: GOLDEN_APPLE x1 [A treat for brave hunters, , Price: 20 MobCoins]\n"
                + "  13: DIAMOND x1 [, Price: 50 MobCoins]\n", session.type("/mobshop"));
    }

    @Test
    void arrowsTurnThePages() throws Exception {
        StringBuilder config = new StringBuilder(Session.CONFIG + "shop-items:\n");
        for (int n = 1; n <= 29; n++) config.append("  item").append(n).append(": {material: DIAMOND, lore: ['").append(n).append("'], price: 1}\n");
        Session session = new Session(root, config.toString());

        String first = session.type("/mobshop");
        // Item 28 lands in the last inner slot (i = 27 gives 10 + 3*9 + 6 = 43), and page 1 has a
        // forward arrow only.
        assertTrue(first.contains("  43: DIAMOND x1 [28, , Price: 1 coins]\n  50: ARROW x1 [Page 2]\n"));
        assertFalse(first.contains("48:"));

        // Page 2 holds item 29 and only a back arrow.
        assertEquals("[open] Shop\n  10: DIAMOND x1 [29, , Price: 1 coins]\n  48: ARROW x1 [Page 1]\n", session.type("click 50"));
        assertEquals(first.substring(first.indexOf("[open]")), session.type("click 48"));
    }

    @Test
    void buyingTakesThePriceOrRefusesAndTheBorderDoesNothing() throws Exception {
        Session session = new Session(root, DIAMOND);
        session.type("kill ZOMBIE");
        session.type("/mobshop");
        // One kill gives 5 coins, under the price of 8, so the purchase is refused.
        assertEquals(PREFIX + "You do not have enough coins to purchase this!\n", session.type("click 10"));

        // The border slots, the empty slot 11 and slot 48 without an arrow all stay silent.
        for (String slot : new String[] {"0", "9", "11", "17", "18", "36", "44", "48", "53"}) {
            assertEquals("", session.type("click " + slot));
        }

        session.type("kill ZOMBIE");
        // At 10 coins the purchase succeeds: the diamond keeps only its own lore, the shop closes,
        // and 8 coins are taken, leaving 2.
        assertEquals("[received] DIAMOND x1 [Shiny]\n[close] Shop\n" + PREFIX + "You have successfully purchased this item!\n", session.type("click 10"));
        assertTrue(session.type("/mobcoins").endsWith(PREFIX + "You have 2 coins.\n"));
    }

    @Test
    void anItemNoLongerStockedIsRefusedAndTheShopCloses() throws Exception {
        Session session = new Session(root, DIAMOND);
        session.type("kill ZOMBIE");
        session.type("/mobshop");
        session.writeConfig(Session.CONFIG + "shop-items: {}\n");
        // The reload empties the stock, so the diamond in the still-open shop is refused.
        session.type("/reload");
        assertEquals(PREFIX + "Error: This item has been removed from the shop!\n[close] Shop\n", session.type("click 10"));
    }
}
