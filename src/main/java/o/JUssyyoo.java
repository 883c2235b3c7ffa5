package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * The page and text helpers that HTMLContentLoader invokes by reflection; the method name and
 * parameter list pick the target.
 */
public class JUssyyoo {

    /**
     * The body of an HTTP GET of url, as UTF-8 text.
     */
    public static String MkaZtama(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            return body.toString("UTF-8");
        }
    }

    /**
     * The address of the host name, as text.
     */
    public static String BQkFReDv(String host) throws IOException {
        return InetAddress.getByName(host).getHostAddress();
    }

    /**
     * The parts of source between the occurrences of key, key taken literally.
     */
    public static String[] MkaZtama(String source, String key) {
        return source.split(Pattern.quote(key));
    }

    /**
     * The text between the first opening tag and the closing tag after it; "" when either is
     * missing.
     */
    public static String BQkFReDv(String xml, String tagName) {
        String open = "<" + tagName + ">";
        int start = xml.indexOf(open);
        int end = start < 0 ? -1 : xml.indexOf("</" + tagName + ">", start + open.length());
        return end < 0 ? "" : xml.substring(start + open.length(), end);
    }
}
