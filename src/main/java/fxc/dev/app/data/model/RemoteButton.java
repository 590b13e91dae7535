package fxc.dev.app.data.model;

import app.ui.click.d_2;

import ub.a_2;

public final class RemoteButton {
    private final Integer img;
    private final a_2 onclick;
    private final String title;

    public RemoteButton(String title, Integer num, a_2 callback) {
        this.title = title;
        this.img = num;
        this.onclick = callback;
    }

    /**
     * Keeps the title and callback but takes the image from num, so it can produce the same button
     * with a different image.
     */
    public static RemoteButton copy(RemoteButton button, Integer num) {
        String title = button.title;
        a_2 onclick = button.onclick;
        d_2.l(onclick, "onclick");
        return new RemoteButton(title, num, onclick);
    }

    public final Integer getImg() {
        return this.img;
    }

    public final a_2 getOnclick() {
        return this.onclick;
    }

    public final String getTitle() {
        return this.title;
    }

    // Bit 1 of the mask defaults the title to "", bit 2 defaults the image to null.
    public RemoteButton(String str, Integer num, a_2 callback, int i) {
        // A mask of 3 gives an empty title and a null image whatever was passed. A mask of 0 keeps
        // both arguments. The callback is always passed through.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : num, callback);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteButton)) {
            return false;
        }
        RemoteButton remoteButton = (RemoteButton) other;
        if (!d_2.b(this.title, remoteButton.title)) {
            return false;
        }
        if (!d_2.b(this.img, remoteButton.img)) {
            return false;
        }
        if (!d_2.b(this.onclick, remoteButton.onclick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title or image hashes as 0, but onclick is dereferenced, so a null callback
        // throws here. With title and image both null the result equals the callback's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.img;
        return this.onclick.hashCode() + ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        Integer num = this.img;
        a_2 callback = this.onclick;
        return "RemoteButton(title=" + str + ", img=" + num + ", onclick=" + callback + ")";
    }
}
