/* The stand-in Bukkit 1.8 server: loads the plugin that plugin.yml names, lets one player join and
 * turns each typed line into that player's action. */
package stubserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer {

    private static final String USAGE = "Type /<command> [args], kill <ENTITY_TYPE> [arrow|fall] or click <slot>";

    private final File root;
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final StubPlayer player;
    private JavaPlugin plugin;

    // Starts with its plugins/ folder under root and prints what the player sees to out
    public StubServer(File root, PrintStream out) throws ReflectiveOperationException {
        this.root = root;
        this.out = out;
        enable();
        player = new StubPlayer("Steve", out);
        out.println(player.getName() + " joined the game");
    }

    // Creates and enables the plugin that plugin.yml names, as a server does at start and on /reload
    private void enable() throws ReflectiveOperationException {
        Map<?, ?> description = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        Bukkit.setPluginManager(new PluginManager());
        commands.clear();
        // Only command names are registered here, so aliases listed in plugin.yml do not work,
        // unlike Bukkit.
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(command.toString().toLowerCase(), new PluginCommand());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(root, "plugins/" + name), commands);
        plugin.onEnable();
        out.println("Enabled " + name + " v" + description.get("version"));
    }

    // Turns one typed line into the player's action
    public void line(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        if (line.startsWith("/")) {
            command(line);
        } else if (words[0].equals("kill") && (words.length == 2 || words.length == 3)) {
            kill(EntityType.valueOf(words[1].toUpperCase()), words.length == 3 ? words[2] : "");
        } else if (words[0].equals("click") && words.length == 2) {
            click(Integer.parseInt(words[1]));
        } else {
            out.println(USAGE);
        }
    }

    // The listeners see the line first; then the command that it names runs with the other words as arguments
    private void command(String message) throws ReflectiveOperationException {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
        Bukkit.getPluginManager().callEvent(event);
        // A cancelled preprocess event still runs its command here, while a Bukkit server stops
        // and runs nothing.
        out.println(player.getName() + " issued server command: " + event.getMessage());
        String[] words = event.getMessage().substring(1).split(" ");
        String label = words[0].toLowerCase();
        if (label.equals("reload")) {
            plugin.onDisable();
            enable();
        } else if (commands.containsKey(label)) {
            commands.get(label).execute(player, label, Arrays.copyOfRange(words, 1, words.length));
        } else {
            out.println("Unknown command. Type \"/help\" for help.");
        }
    }

    // Records the mob's last damage cause as a server does, then fires its death
    private void kill(EntityType type, String how) {
        StubEntity mob = new StubEntity(type);
        switch (how) {
            case "":
                mob.setLastDamageCause(new EntityDamageByEntityEvent(player, mob, DamageCause.ENTITY_ATTACK));
                break;
            case "arrow":
                mob.setLastDamageCause(new EntityDamageByEntityEvent(new StubEntity(EntityType.ARROW), mob, DamageCause.PROJECTILE));
                break;
            case "fall":
                mob.setLastDamageCause(new EntityDamageEvent(mob, DamageCause.FALL));
                break;
            default:
                out.println(USAGE);
                return;
        }
        out.println(type + " died");
        Bukkit.getPluginManager().callEvent(new EntityDeathEvent(mob));
    }

    // The player clicks a raw slot of the inventory in front of them
    private void click(int slot) {
        if (player.getOpenInventory() == null) {
            out.println("No inventory is open");
            return;
        }
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), slot));
    }

    // Runs in the folder given, or the working directory, and reads lines from standard input until it ends
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(new File(args.length > 0 ? args[0] : "."), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.line(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }
}
