/*
 * An immutable name and value pair compared by content: equals and hashCode both use the two
 * fields through Objects, which accepts null, so two instances holding the same strings, nulls
 * included, are equal and hash alike in sets and maps.
 */
package device.info;

import java.util.Objects;

/**
 * A platform detail and the name it is reported under.
 */
public final class DeviceInfo {
    public final String name;
    public final String value;

    public DeviceInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo info = (DeviceInfo) other;
        return Objects.equals(name, info.name) && Objects.equals(value, info.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return "DeviceInfo(name=" + name + ", value=" + value + ")";
    }
}
