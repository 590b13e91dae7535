/*
 * Holds one shared f0_2, built at class load with STRING as both field types and "" as the
 * default.
 */
package app.settings.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.f0_2;

public abstract class StringDefaults {
    public static final f0_2 defaultString;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        defaultString = new f0_2(fieldType, fieldType, "");
    }
}
