/* Stand-in for Bukkit 1.8's org.bukkit.plugin.PluginManager: hands each event to the listeners' handlers of its type. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    // A listener's method that takes one type of event
    private static class Handler {
        final Listener listener;
        final Method method;
        final EventPriority priority;

        Handler(Listener listener, Method method, EventPriority priority) {
            this.listener = listener;
            this.method = method;
            this.priority = priority;
        }
    }

    // Every registered handler, in priority order
    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Add each @EventHandler method that takes one event
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, annotation.priority()));
            }
        }
        // The sort is stable, so handlers of one priority keep their order
        handlers.sort(Comparator.comparing(handler -> handler.priority));
    }

    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)) continue;
            // A handler that fails is reported and the rest still run, as on a server
            try {
                handler.method.invoke(handler.listener, event);
            } catch (ReflectiveOperationException e) {
                System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.listener.getClass().getName());
                e.printStackTrace();
            }
        }
    }
}
