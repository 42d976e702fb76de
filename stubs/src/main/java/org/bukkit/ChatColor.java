/* Stand-in for Bukkit 1.8's org.bukkit.ChatColor: the chat codes the plugin uses, and stripColor. */
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    YELLOW('e'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), RED('c'), BOLD('l');

    // A chat code is the section sign and one character
    private static final Pattern CODE = Pattern.compile("(?i)\u00A7[0-9A-FK-OR]");

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    // The text without its chat codes
    public static String stripColor(String text) {
        return text == null ? null : CODE.matcher(text).replaceAll("");
    }
}
