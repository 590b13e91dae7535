/*
 * Checks that SettingsBuilder produces SettingsProto messages holding the set scalar fields, a
 * nested message and a long map. It also checks that building leaves the default instance empty,
 * and that map entries default to an empty key with a zero or empty value.
 */
package app.settings.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class SettingsBuilderTest {
    @Test
    public void buildsSettingsWithoutTouchingTheDefaultInstance() {
        SettingsBuilder nestedBuilder = new SettingsBuilder();
        nestedBuilder.setName("remote");
        SettingsProto nested = nestedBuilder.build();

        SettingsBuilder builder = new SettingsBuilder();
        builder.setName("app");
        builder.setVersion(3);
        builder.setLastUpdated(1_700_000_000_000L);
        builder.setSettings(nested);
        builder.putLong("launches", 7);
        SettingsProto settings = builder.build();

        assertEquals("app", settings.getName());
        assertEquals(3, settings.getVersion());
        assertEquals(1_700_000_000_000L, settings.getLastUpdated());
        // The nested message must come back as the very object that was set.
        assertSame(nested, settings.getSettings());
        assertEquals(Collections.singletonMap("launches", 7L), settings.getLongValueMap());
        // A key missing from the long map reads as 0 instead of throwing.
        assertEquals(0L, settings.getLongValue("missing"));

        // A change after build works on a copy: the message handed out stays as it was.
        builder.putLong("launches", 8);
        assertEquals(7L, settings.getLongValue("launches"));
        assertEquals(8L, builder.build().getLongValue("launches"));

        // After builds with values, the shared default instance must still have an empty name, no
        // nested settings and an empty map.
        SettingsProto defaults = SettingsProto.getDefaultInstance();
        assertEquals("", defaults.getName());
        assertFalse(defaults.hasSettings());
        assertTrue(defaults.getLongValueMap().isEmpty());
        // Building from EmptySettingsBuilder must return the shared DefaultConfigProto default
        // itself.
        assertSame(DefaultConfigProto.getDefaultInstance(), new EmptySettingsBuilder().build());
    }

    @Test
    public void refusesANullKey() {
        assertThrows(NullPointerException.class, () -> new SettingsBuilder().putLong(null, 1));
    }

    @Test
    public void mapEntriesDefaultToEmptyKeyAndZeroOrEmptyValue() {
        assertEquals("", Int64Defaults.defaultInt64.entry.getKey());
        assertEquals(0L, Int64Defaults.defaultInt64.entry.getValue());
        assertEquals("", StringDefaults.defaultString.entry.getKey());
        assertEquals("", StringDefaults.defaultString.entry.getValue());
    }
}
