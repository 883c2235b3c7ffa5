package app.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class LoaderPartsTest {

    @Test
    public void xorStreamUndoesItsKeyInBothReadForms() throws IOException {
        byte key = (byte) 0xA5;
        byte[] plain = "xplay".getBytes(StandardCharsets.UTF_8);
        byte[] masked = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            masked[i] = (byte) (plain[i] ^ key);
        }
        XorInputStream single = new XorInputStream(new ByteArrayInputStream(masked), key);
        for (byte b : plain) {
            assertEquals(b & 0xFF, single.read());
        }
        assertEquals(-1, single.read());

        byte[] buffer = new byte[plain.length + 1];
        assertEquals(plain.length, new XorInputStream(new ByteArrayInputStream(masked), key).read(buffer, 1, plain.length));
        assertArrayEquals(plain, java.util.Arrays.copyOfRange(buffer, 1, buffer.length));
    }

    @Test
    public void shuffleTableHoldsEachValueOncePerRowAndColumn() {
        SecureRandom random = new SecureRandom();
        for (int run = 0; run < 50; run++) {
            byte[][] table = ShuffleTableGenerator.generateShuffleTable(random);
            for (int i = 0; i < 4; i++) {
                int rowSeen = 0;
                int columnSeen = 0;
                for (int j = 0; j < 4; j++) {
                    rowSeen |= 1 << table[i][j];
                    columnSeen |= 1 << table[j][i];
                }
                assertEquals(0xF, rowSeen);
                assertEquals(0xF, columnSeen);
            }
        }
    }

    @Test
    public void appLinkTargetsAreNeverNullAndReadOnly() {
        assertTrue(new AppLinkData(null, null, null).getTargets().isEmpty());
        List<AppLinkData.AppLinkTarget> targets = new ArrayList<>();
        AppLinkData data = new AppLinkData(null, targets, null);
        assertThrows(UnsupportedOperationException.class, () -> data.getTargets().add(null));
    }
}
