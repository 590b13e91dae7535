/*
 * Holds one shared f0_2, built once when the class loads from the STRING and INT64 wire field
 * types with a default of 0L.
 */
package app.settings.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.f0_2;

public abstract class Int64Defaults {
    public static final f0_2 defaultInt64;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.INT64;
        Long defaultValue = 0L;
        defaultInt64 = new f0_2(keyType, valueType, defaultValue);
    }
}
