/*
 * Builder seeded with DefaultConfigProto's default instance; build casts the result of g() to
 * DefaultConfigProto, and copy delegates to DefaultConfigProto.copyOf.
 */
package app.settings.proto;

public final class EmptySettingsBuilder extends com.google.protobuf.m_2 {
    public EmptySettingsBuilder() {
        super(DefaultConfigProto.getDefaultInstance());
    }

    public DefaultConfigProto build() {
        return (DefaultConfigProto) g();
    }

    @Override
    protected Object copy(Object message) {
        return DefaultConfigProto.copyOf((DefaultConfigProto) message);
    }
}
