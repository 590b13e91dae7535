package com.google.protobuf;

/**
 * Stand-in for the compiled holder of a map field's default entry: keeps the entry that
 * MapEntryLite.newDefaultInstance makes for the key and value types, with the key type's own
 * default key ("" for strings, zero for numbers, false for booleans).
 */
public final class f0_2 {
    public final MapEntryLite<Object, Object> entry;

    public f0_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        this.entry = MapEntryLite.newDefaultInstance(keyType, defaultKey(keyType), valueType, defaultValue);
    }

    private static Object defaultKey(WireFormat.FieldType keyType) {
        switch (keyType.getJavaType()) {
            case INT:
                return 0;
            case LONG:
                return 0L;
            case BOOLEAN:
                return false;
            case STRING:
                return "";
            default:
                throw new IllegalArgumentException("not a map key type: " + keyType);
        }
    }
}
