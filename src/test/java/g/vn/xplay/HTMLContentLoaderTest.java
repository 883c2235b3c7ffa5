package g.vn.xplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;

public class HTMLContentLoaderTest {

    @Test
    public void fetchesAPageAndPassesOnAFailure() throws Throwable {
        HttpServer server = LocalServer.start(new ArrayList<>(), "/page", 200, "<p>Xin chào</p>");
        try {
            assertEquals("<p>Xin chào</p>", HTMLContentLoader.getHtmlContent(LocalServer.url(server) + "/page"));
            assertThrows(IOException.class, () -> HTMLContentLoader.getHtmlContent(LocalServer.url(server) + "/missing"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void resolvesAHost() throws Throwable {
        assertEquals("127.0.0.1", HTMLContentLoader.getServerInformation("localhost"));
    }

    @Test
    public void splitsOnAKeyTakenLiterally() throws Throwable {
        assertArrayEquals(new String[]{"a", "b", "c"}, HTMLContentLoader.getComponentFromString("a.b.c", "."));
    }

    @Test
    public void readsATagValue() throws Throwable {
        String xml = "<r><name>Ann</name><name>Bob</name></r>";
        assertEquals("Ann", HTMLContentLoader.getTagValue(xml, "name"));
        assertEquals("", HTMLContentLoader.getTagValue(xml, "age"));
    }
}
