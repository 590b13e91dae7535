/*
 * Builder for SettingsProto that starts from its default instance and writes each field through
 * SettingsProto's static setters on b, calling i() before every write; build casts the result of
 * g() to SettingsProto.
 */
package app.settings.proto;

public final class SettingsBuilder extends com.google.protobuf.m_2 {
    public void setSettings(SettingsProto settings) {
        i();
        SettingsProto.setSettings((SettingsProto) super.b, settings);
    }
    public SettingsBuilder() {
        super(SettingsProto.getDefaultInstance());
    }
    public void putLong(String key, long value) {
        // A null key is rejected before i() runs, so a failed put does nothing to the builder.
        if (key == null) {
            throw new NullPointerException();
        }
        this.i();
        SettingsProto.getMutableLongValueMap((SettingsProto) this.b).put(key, value);
    }
    public void setLastUpdated(long value) {
        i();
        SettingsProto.setLastUpdated((SettingsProto) this.b, value);
    }
    public void setVersion(long value) {
        i();
        SettingsProto.setVersion((SettingsProto) this.b, value);
    }
    public void setName(String name) {
        i();
        SettingsProto.setName((SettingsProto) this.b, name);
    }

    public SettingsProto build() {
        return (SettingsProto) g();
    }

    @Override
    protected Object copy(Object message) {
        return new SettingsProto((SettingsProto) message);
    }
}
