import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjectGraphReaderTest {

    static class Node implements Restorable {
        Object next;

        public void restore(ObjectGraphReader reader) {
            try {
                next = reader.readObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    private void ints(int... values) throws IOException {
        for (int value : values) {
            out.writeInt(value);
        }
    }

    private ObjectGraphReader reader() {
        return new ObjectGraphReader(new ByteArrayInputStream(bytes.toByteArray()), Map.of(1, Node.class),
                Map.of(2, HashMap.class, 3, ArrayList.class, 4, HashSet.class, 5, Integer.class, 6, String.class,
                        7, BigDecimal.class, 8, Boolean.class));
    }

    @Test
    public void sharedAndCyclicReferencesComeBackAsOneInstance() throws IOException {
        ints(1, 1, 2, 1, 1, 1);
        ObjectGraphReader reader = reader();
        Node first = (Node) reader.readObject();
        Node second = (Node) first.next;
        assertSame(first, second.next);
        assertSame(first, reader.readObject());
    }

    @Test
    public void readsCollectionsAndValues() throws IOException {
        ints(10, 2, 3, 11, 6);
        out.writeUTF("k");
        ints(12, 3, 3, 13, 5, 7, 14, 7);
        out.writeUTF("1.50");
        ints(0, 15, 6);
        out.writeUTF("s");
        ints(16, 4, 1, 17, 8);
        out.writeBoolean(true);
        ints(18, 6);
        out.writeUTF("self");
        ints(10);
        Map<?, ?> map = (Map<?, ?>) reader().readObject();
        assertEquals(Arrays.asList(7, new BigDecimal("1.50"), null), map.get("k"));
        assertEquals(Set.of(true), map.get("s"));
        assertSame(map, map.get("self"));
    }

    @Test
    public void readsArrays() throws IOException {
        ints(2, -1, 1, 9, 1, 20, 6);
        out.writeUTF("x");
        ints(3000);
        for (int i = 0; i < 3000; i++) {
            out.writeByte(i);
        }
        ints(-2, Integer.MAX_VALUE);
        ObjectGraphReader reader = reader();
        int[][] nested = (int[][]) reader.readArray(int[][].class);
        assertNull(nested[0]);
        assertArrayEquals(new int[]{9}, nested[1]);
        assertArrayEquals(new Object[]{"x"}, (Object[]) reader.readArray(Object[].class));
        byte[] large = (byte[]) reader.readArray(byte[].class);
        assertEquals(3000, large.length);
        assertEquals((byte) 2999, large[2999]);
        assertThrows(IOException.class, () -> reader.readArray(int[].class));
        assertThrows(IOException.class, () -> reader.readArray(int[].class));
    }

    @Test
    public void unknownTypeIdIsAnIOException() throws IOException {
        ints(1, 99);
        assertThrows(IOException.class, () -> reader().readObject());
    }
}
