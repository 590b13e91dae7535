/*
 * A settings row pairing a title with a click action, compared as a value over both fields.
 */
package fxc.dev.app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingItem {
    private final Function0<Unit> onclick;
    private final String title;

    /**
     * Neither argument is checked, but hashCode dereferences both, so title and callback must be
     * non-null before the item is hashed.
     */
    public SettingItem(String title, Function0<Unit> callback) {
        this.title = title;
        this.onclick = callback;
    }

    public final Function0<Unit> getOnclick() {
        return this.onclick;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingItem)) {
            return false;
        }
        SettingItem settingItem = (SettingItem) other;
        if (!Intrinsics.areEqual(this.title, settingItem.title)) {
            return false;
        }
        // Two rows with the same title are equal only when their onclick objects are equal as
        // well.
        if (!Intrinsics.areEqual(this.onclick, settingItem.onclick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.onclick.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingItem(title=" + this.title + ", onclick=" + this.onclick + ")";
    }
}
