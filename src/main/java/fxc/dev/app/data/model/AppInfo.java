/*
 * An immutable pair of package name and app name with value equality, so two records with the same
 * names are interchangeable as set members or map keys.
 */
package fxc.dev.app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    private final String appName;
    private final String packageName;

    /**
     * Both fields are read before any check, so a null argument fails on the field read, and a
     * null field then fails the not-null check instead of being copied.
     */
    public static AppInfo copy(AppInfo appInfo) {
        String packageName = appInfo.packageName;
        String appName = appInfo.appName;
        appInfo.getClass();
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        return new AppInfo(packageName, appName);
    }

    /**
     * The same as copy, under the name the app list collector calls.
     */
    public static AppInfo copyOf(AppInfo appInfo) {
        return copy(appInfo);
    }

    public final String getAppName() {
        return appName;
    }

    public final String getPackageName() {
        return packageName;
    }

    /**
     * Package name comes first; nothing is checked here, but hashCode dereferences both fields, so
     * both must be non-null before the object is hashed.
     */
    public AppInfo(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) other;
        if (!Intrinsics.areEqual(this.packageName, appInfo.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, appInfo.appName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Package name is weighted by 31: for package "a" (97) and app "b" (98) the hash is 97 *
        // 31 + 98 = 3105.
        return this.appName.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppInfo(packageName=" + this.packageName + ", appName=" + this.appName + ")";
    }
}
