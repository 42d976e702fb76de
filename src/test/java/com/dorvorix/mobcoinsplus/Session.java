package com.dorvorix.mobcoinsplus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

// The plugin in the stand-in server, in a temporary root, with what the player sees
class Session {

    // Sure rolls: a zombie always pays 5 coins, a cow never pays; tests add their shop-items
    static final String CONFIG = "currency-name: coins\nshop-name: Shop\nmessage: true\nsound: true\n"
            + "main-command: coins\nshop-command: coinshop\n"
            + "mobs:\n  zombie: {chance: 100, amount: 5}\n  cow: {chance: 0, amount: 9}\n";

    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
    private final Path root;
    private final StubServer server;

    // Starts the server with this config.yml, or with the plugin's default when it is null
    Session(Path root, String config) throws Exception {
        this.root = root;
        // Written before the server starts, so saveDefaultConfig finds a file and keeps it.
        if (config != null) writeConfig(config);
        // Printing as UTF-8 with autoflush matches how type decodes the buffer.
        server = new StubServer(root.toFile(), new PrintStream(seen, true, "UTF-8"));
    }

    void writeConfig(String config) throws Exception {
        Path file = root.resolve("plugins/MobCoinsPlus/config.yml");
        Files.createDirectories(file.getParent());
        Files.write(file, config.getBytes(StandardCharsets.UTF_8));
    }

    // What the player sees after typing the line
    String type(String line) throws Exception {
        // Cleared first, so the result holds only what this line printed.
        seen.reset();
        server.line(line);
        return new String(seen.toByteArray(), StandardCharsets.UTF_8);
    }
}
