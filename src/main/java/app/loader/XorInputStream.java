/*
 * Input stream filter that XORs every byte read with one fixed key byte.
 */
package app.loader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class XorInputStream extends FilterInputStream {
    private final byte key;

    public XorInputStream(InputStream in, byte mask) {
        super(in);
        this.key = mask;
    }

    public int read() throws IOException {
        int b = super.read();
        // & binds before ^, so the key is narrowed to 0..255 first and the result never collides
        // with -1.
        return b == -1 ? -1 : 255 & key ^ b;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        len = super.read(b, off, len);

        // At end of stream len is -1, so the loop is skipped and -1 is returned unchanged.
        for (int i = 0; i < len; ++i) {
            b[off + i] = (byte) (b[off + i] ^ key);
        }
        return len;
    }
}
