/*
 * Base for codecs that wrap input and output streams using a header and footer of subclass-chosen
 * types. Both factories return null unless overridden.
 */
package app.loader;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

abstract class StreamCodec<S, L> {
    public abstract InputStream wrapInput(InputStream in, S header, L footer);

    public abstract OutputStream wrapOutput(OutputStream out, S header, L footer);

    public S createHeader(long nonce, Set<String> recipients) {
        return null;
    }

    public L createFooter(S header, long npackets, String packetDigest) {
        return null;
    }
}
