/*
 * Parses a semicolon-separated carrier string into named public fields, each read by index through
 * fieldAt, and reports format version 1.
 */
package app.loader;

public class CarrierInfoRecord extends CarrierInfo {
    /**
     * A split with fewer parts than this rejects the whole record with null.
     */
    private static final int MIN_FIELD_COUNT = 13;
    public String countryCode;
    public String networkOperator;
    public String networkName;
    public String networkCode;
    public String deviceId;
    public String simCountry;
    public String simOperator;
    public String imei;
    public String subscriberId;
    public String lineNumber;
    public String simSerial;
    public String voiceMailNumber;
    public String dataState;

    public static CarrierInfo parseCarrierInfo(String carrierString) {
        return parseFields(carrierString);
    }

    public static CarrierInfoRecord parseFields(String carrierString) {
        // Null or empty input returns null, as does a short record, so callers must null-check the
        // result.
        if (carrierString != null && !carrierString.isEmpty()) {
            // String.split drops trailing empty fields, so "a;b;;" gives two parts; a record whose
            // last fields are blank can fall under MIN_FIELD_COUNT.
            String[] parts = carrierString.split(SEPARATOR);
            if (parts.length < MIN_FIELD_COUNT) {
                return null;
            }
            CarrierInfoRecord info = new CarrierInfoRecord();
            // fieldAt turns any index beyond the parts into an empty string, so a field whose
            // index lies past the supplied parts reads as "" instead of throwing.
            info.carrierId = fieldAt(parts, CarrierField.CARRIER_ID);
            info.countryCode = fieldAt(parts, CarrierField.COUNTRY_CODE);
            info.networkOperator = fieldAt(parts, CarrierField.NETWORK_OPERATOR);
            info.networkName = fieldAt(parts, CarrierField.NETWORK_NAME);
            info.networkCode = fieldAt(parts, CarrierField.NETWORK_CODE);
            info.deviceId = fieldAt(parts, CarrierField.DEVICE_ID);
            info.simCountry = fieldAt(parts, CarrierField.SIM_COUNTRY);
            info.simOperator = fieldAt(parts, CarrierField.SIM_OPERATOR);
            info.imei = fieldAt(parts, CarrierField.IMEI);
            info.subscriberId = fieldAt(parts, CarrierField.SUBSCRIBER_ID);
            info.lineNumber = fieldAt(parts, CarrierField.LINE_NUMBER);
            info.simSerial = fieldAt(parts, CarrierField.SIM_SERIAL);
            // A non-numeric or empty phone-type field, such as "" from fieldAt, falls back to 0
            // instead of failing the parse.
            try {
                info.phoneType = Integer.parseInt(fieldAt(parts, CarrierField.PHONE_TYPE));
            } catch (NumberFormatException e) {
                info.phoneType = 0;
            }
            info.voiceMailNumber = fieldAt(parts, CarrierField.VOICE_MAIL_NUMBER);
            info.dataState = fieldAt(parts, CarrierField.DATA_STATE);

            return info;
        }
        return null;
    }

    @Override
    public byte getVersion() {
        return FORMAT_VERSION;
    }
}
