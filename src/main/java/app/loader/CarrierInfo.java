/*
 * Base type for a parsed carrier record; parse delegates to CarrierInfoRecord.parseFields, which
 * can return null.
 */
package app.loader;

public abstract class CarrierInfo {
    public static final byte FORMAT_VERSION = 1;
    public static final String SEPARATOR = ";";
    public static final String NETWORK_CODE_KEY = "MOBILE_NETWORK_CODE_VN";

    public String carrierId;
    public int phoneType;

    public abstract byte getVersion();

    protected static String fieldAt(String[] parts, int index) {
        // An index past the end yields an empty string instead of throwing.
        return index >= parts.length ? "" : parts[index];
    }

    public static CarrierInfo parse(String carrierString) {
        return CarrierInfoRecord.parseFields(carrierString);
    }
}
