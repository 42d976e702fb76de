/* Stand-in for Bukkit 1.8's org.bukkit.configuration.ConfigurationSection: values read by dotted paths. */
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

    private final Map<?, ?> values;

    public ConfigurationSection(Map<?, ?> values) {
        this.values = values == null ? new LinkedHashMap<>() : values;
    }

    // The value at a path such as "mobs.zombie.chance", or null
    private Object get(String path) {
        // No defaults are consulted, unlike Bukkit.
        Object value = values;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    // 0 when the path holds no number
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    // false when the path holds no boolean
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    // Each entry of the list as text; empty when the path holds no list
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object entry : (List<?>) value) list.add(String.valueOf(entry));
        }
        return list;
    }

    // The section at the path, or null when it holds none
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : null;
    }

    // The keys of this section in file order; the stand-in lists no deeper keys
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : values.keySet()) keys.add(key.toString());
        return keys;
    }
}
