package app.loader;

/**
 * Field indices of a carrier record, in the order CarrierInfoRecord.parseFields reads them; the
 * 13 required fields come first.
 */
final class CarrierField {
    static final int CARRIER_ID = 0;
    static final int COUNTRY_CODE = 1;
    static final int NETWORK_OPERATOR = 2;
    static final int NETWORK_NAME = 3;
    static final int NETWORK_CODE = 4;
    static final int DEVICE_ID = 5;
    static final int SIM_COUNTRY = 6;
    static final int SIM_OPERATOR = 7;
    static final int IMEI = 8;
    static final int SUBSCRIBER_ID = 9;
    static final int LINE_NUMBER = 10;
    static final int SIM_SERIAL = 11;
    static final int PHONE_TYPE = 12;
    static final int VOICE_MAIL_NUMBER = 13;
    static final int DATA_STATE = 14;

    private CarrierField() {
    }
}
