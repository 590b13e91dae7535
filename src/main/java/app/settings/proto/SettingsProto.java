/*
 * Keeps a name, a version, a last-update time, an optional nested SettingsProto and an
 * insertion-ordered map of long values. The static setters write into the instance given and
 * reject a null name or a null nested set. Reads fall back to defaults: getSettings to the shared
 * default instance, and getLongValue to the value of Int64Defaults.defaultInt64.
 */
package app.settings.proto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named, versioned set of settings: long values by key and an optional nested set. Instances
 * are changed only through a SettingsBuilder, which copies the one it was given first.
 */
public final class SettingsProto {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

    /**
     * setName rejects null, so getName never returns null.
     */
    private String name = "";
    private long version;
    private long lastUpdated;
    private SettingsProto settings;
    /**
     * LinkedHashMap keeps keys in the order they were first put, and getLongValueMap shows them in
     * that order.
     */
    private final LinkedHashMap<String, Long> longValues = new LinkedHashMap<>();

    private SettingsProto() {
    }

    SettingsProto(SettingsProto other) {
        this.name = other.name;
        this.version = other.version;
        this.lastUpdated = other.lastUpdated;
        // The nested settings object is shared, not copied, so a change made through it shows in
        // both instances. The map is copied, so later puts stay separate.
        this.settings = other.settings;
        this.longValues.putAll(other.longValues);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return new SettingsBuilder();
    }

    public static void setName(SettingsProto message, String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        message.name = name;
    }

    public static void setVersion(SettingsProto message, long version) {
        message.version = version;
    }

    public static void setLastUpdated(SettingsProto message, long lastUpdated) {
        message.lastUpdated = lastUpdated;
    }

    public static void setSettings(SettingsProto message, SettingsProto settings) {
        if (settings == null) {
            throw new NullPointerException();
        }
        message.settings = settings;
    }

    /**
     * Returns the live map, so writes through it change the message directly. getLongValueMap, by
     * contrast, returns a read-only view.
     */
    public static Map<String, Long> getMutableLongValueMap(SettingsProto message) {
        return message.longValues;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public boolean hasSettings() {
        return settings != null;
    }

    public SettingsProto getSettings() {
        // getSettings never returns null. hasSettings is the way to tell an unset nested set from
        // one equal to the default.
        return settings != null ? settings : DEFAULT_INSTANCE;
    }

    public Map<String, Long> getLongValueMap() {
        return Collections.unmodifiableMap(longValues);
    }

    /**
     * The value stored under key, or the map entry's default value when none is.
     */
    public long getLongValue(String key) {
        Long value = longValues.get(key);
        // A stored value equal to the default reads the same as an absent key.
        // getLongValueMap().containsKey tells the two cases apart.
        return value != null ? value : (Long) Int64Defaults.defaultInt64.entry.getValue();
    }
}
