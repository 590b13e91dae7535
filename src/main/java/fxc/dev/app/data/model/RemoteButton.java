/*
 * Describes one remote-control button as an optional title, an optional Integer image and a click
 * action, compared as a value across all three. The masked constructor fills defaults for an
 * omitted title or image, and copy replaces only the image.
 */
package fxc.dev.app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteButton {
    private final Integer img;
    private final Function0<Unit> onclick;
    private final String title;

    public RemoteButton(String title, Integer num, Function0<Unit> callback) {
        this.title = title;
        this.img = num;
        this.onclick = callback;
    }

    /**
     * Keeps the title and click action and puts num in as the image, which may be null; a null
     * onclick is rejected.
     */
    public static RemoteButton copy(RemoteButton button, Integer num) {
        String title = button.title;
        Function0<Unit> onclick = button.onclick;
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        return new RemoteButton(title, num, onclick);
    }

    public final Integer getImg() {
        return this.img;
    }

    public final Function0<Unit> getOnclick() {
        return this.onclick;
    }

    public final String getTitle() {
        return this.title;
    }

    // Bit 1 of the mask defaults the title to "", bit 2 defaults the image to null.
    public RemoteButton(String str, Integer num, Function0<Unit> callback, int i) {
        // With mask 3 both defaults apply, giving title "" and a null image; with mask 2 the given
        // title is kept and the image becomes null.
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
        if (!Intrinsics.areEqual(this.title, remoteButton.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.img, remoteButton.img)) {
            return false;
        }
        // The click action is compared with its own equals, so two buttons with the same title and
        // image still differ when their function objects are not equal.
        if (!Intrinsics.areEqual(this.onclick, remoteButton.onclick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title or image hashes as 0, but onclick is dereferenced, so it must be non-null;
        // with both title and image null the result is just onclick's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.img;
        return this.onclick.hashCode() + ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        Integer num = this.img;
        Function0<Unit> callback = this.onclick;
        return "RemoteButton(title=" + str + ", img=" + num + ", onclick=" + callback + ")";
    }
}
