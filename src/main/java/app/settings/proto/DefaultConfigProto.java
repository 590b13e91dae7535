package app.settings.proto;

/**
 * A message with no fields: the settings of a configuration left at its defaults.
 */
public final class DefaultConfigProto {
    private static final DefaultConfigProto DEFAULT_INSTANCE = new DefaultConfigProto();

    private DefaultConfigProto() {
    }

    public static DefaultConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static DefaultConfigProto copyOf(DefaultConfigProto message) {
        return new DefaultConfigProto();
    }
}
