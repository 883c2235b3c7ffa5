package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.List;

public class CarrierInfoTest {

    private static List<Object> fields(CarrierInfoRecord record) {
        return List.of(record.carrierId, record.countryCode, record.networkOperator, record.networkName,
                record.networkCode, record.deviceId, record.simCountry, record.simOperator, record.imei,
                record.subscriberId, record.lineNumber, record.simSerial, record.phoneType,
                record.voiceMailNumber, record.dataState);
    }

    @Test
    public void parsesAFullRecord() {
        CarrierInfoRecord record = (CarrierInfoRecord) CarrierInfo.parse("c;84;op;net;code;dev;vn;sop;imei;sub;line;serial;2;vm;ds");
        assertEquals(List.of("c", "84", "op", "net", "code", "dev", "vn", "sop", "imei", "sub", "line", "serial", 2, "vm", "ds"),
                fields(record));
    }

    @Test
    public void fillsTheOptionalFieldsAndRejectsShortRecords() {
        CarrierInfoRecord record = (CarrierInfoRecord) CarrierInfo.parse("c;84;op;net;code;dev;vn;sop;imei;sub;line;serial;gsm");
        assertEquals(List.of("c", "84", "op", "net", "code", "dev", "vn", "sop", "imei", "sub", "line", "serial", 0, "", ""),
                fields(record));
        assertNull(CarrierInfo.parse("c;84;op;net;code;dev;vn;sop;imei;sub;line;serial"));
        assertNull(CarrierInfo.parse(""));
        assertNull(CarrierInfo.parse(null));
    }
}
