package app.settings.proto;

public final class EmptySettingsBuilder extends com.google.protobuf.m_2 {
    public EmptySettingsBuilder() {
        super(DefaultConfigProto.getDefaultInstance());
    }
}
