/*
 * A mutable device record holding a display name and an IP address string, compared on both
 * fields; the constructor and both setters reject null, and copy goes through that constructor.
 */
package fxc.dev.app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Device {
    private String ipAdd;
    private String name;

    /**
     * Copies through the checked constructor, passing name first and address second to match its
     * parameter order.
     */
    public static Device copy(Device device) {
        String name = device.name;
        String ipAdd = device.ipAdd;
        device.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ipAdd, "ipAdd");
        return new Device(name, ipAdd);
    }

    public final String getIpAdd() {
        return ipAdd;
    }

    public final String getName() {
        return name;
    }

    /**
     * Name and address both feed equals and hashCode, so a Device changed while it sits in a
     * hash-based collection stays filed under its old hash.
     */
    public final void setIpAdd(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        ipAdd = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        name = str;
    }

    public Device(String name, String ipAdd) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ipAdd, "ipAdd");
        this.name = name;
        this.ipAdd = ipAdd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device device = (Device) other;
        if (!Intrinsics.areEqual(this.name, device.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipAdd, device.ipAdd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name is weighted by 31: name "a" (97) with address "b" (98) gives 97 * 31 + 98 = 3105.
        return this.ipAdd.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Device(name=" + this.name + ", ipAdd=" + this.ipAdd + ")";
    }
}
