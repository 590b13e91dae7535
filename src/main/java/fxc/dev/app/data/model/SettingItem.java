package fxc.dev.app.data.model;

import app.ui.click.d_2;

import ub.a_2;

/**
 * One settings row, made of a title and its click callback. Equality and hash both use the two
 * fields.
 */
public final class SettingItem {
    private final a_2 onclick;
    private final String title;

    public SettingItem(String title, a_2 callback) {
        this.title = title;
        this.onclick = callback;
    }

    public final a_2 getOnclick() {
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
        if (!d_2.b(this.title, settingItem.title)) {
            return false;
        }
        if (!d_2.b(this.onclick, settingItem.onclick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null title or callback throws. For example, title
        // hash 2 and callback hash 7 give 7 + 62 = 69.
        return this.onclick.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingItem(title=" + this.title + ", onclick=" + this.onclick + ")";
    }
}
