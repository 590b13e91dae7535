/*
 * Holds one language choice: display title, language code, icon resource id and a mutable selected
 * flag. equals, hashCode and toString cover all four fields, so flipping selected changes both
 * equality and hash code, and LanguageDiffCallback sees a selection change as changed contents.
 */
package language;

import checks.RuntimeChecks;

public final class LanguageModel {
    public final String code;
    public final int icon;
    /**
     * Mutable, unlike the other fields: changing it while the instance sits in a hash-based set or
     * as a map key leaves it filed under its old hash code.
     */
    public boolean selected;
    public final String title;

    public LanguageModel(String title, int i, String code, boolean z) {
        this.title = title;
        this.code = code;
        this.icon = i;
        this.selected = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        return RuntimeChecks.areEqual(this.title, languageModel.title) && RuntimeChecks.areEqual(this.code, languageModel.code) && this.icon == languageModel.icon && this.selected == languageModel.selected;
    }

    public final int hashCode() {
        // Combines as ((title*31 + code)*31 + icon)*31 + selected, with int overflow wrapping;
        // title must be non-null, while a null code adds 0. With code null, icon 0 and selected
        // true, this gives title.hashCode()*29791 + 1.
        int iHashCode = this.title.hashCode() * 31;
        String str = this.code;
        return (this.selected ? 1 : 0) + ((Integer.hashCode(this.icon) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        String str = this.title;
        String str2 = this.code;
        int i = this.icon;
        boolean z = this.selected;
        // The flag is printed under the label isSelected, not under its field name.
        StringBuilder sb = new StringBuilder("LanguageModel(title=");
        sb.append(str);
        sb.append(", code=");
        sb.append(str2);
        sb.append(", icon=");
        sb.append(i);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
