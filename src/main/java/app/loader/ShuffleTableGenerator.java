/*
 * Builds a random 4x4 table with SecureRandom; its rows are distinct rotations of one random
 * permutation of 0 to 3.
 */
package app.loader;

import java.security.SecureRandom;

class ShuffleTableGenerator {
    private static final byte[][] SHUFFLE_TABLE = new byte[][]{{0, 1, 2, 3}, {1, 2, 3, 0}, {2, 3, 0, 1}, {3, 0, 1, 2}};

    private ShuffleTableGenerator() {
    }

    public static byte[][] generateShuffleTable(SecureRandom rand) {
        byte[][] shuffleTable = new byte[4][];
        shuffleTable[0] = new byte[]{0, 1, 2, 3};
        shuffleBytes(shuffleTable[0], rand);
        byte[] mask = new byte[]{1, 2, 3};
        shuffleBytes(mask, rand);

        // The mask holds 1, 2 and 3 in random order, so rows 1 to 3 use distinct shifts, and with
        // row 0 as shift 0 each column holds every value once. Example: row 0 {2,0,3,1} with m = 1
        // gives {1,2,0,3}.
        for (int i = 1; i < 4; ++i) {
            int m = mask[i - 1];
            byte[] base = shuffleTable[0];
            byte[] newRow = new byte[shuffleTable[0].length];

            for (int j = 0; j < shuffleTable[0].length; ++j) {
                newRow[(j + m) % 4] = base[j];
            }

            shuffleTable[i] = newRow;
        }

        return shuffleTable;
    }

    private static void shuffleBytes(byte[] data, SecureRandom rand) {
        // Swaps each position with a randomly chosen one.
        for (int i = 0; i < data.length; ++i) {
            int pos = rand.nextInt(data.length);
            byte tmp = data[pos];
            data[pos] = data[i];
            data[i] = tmp;
        }
    }
}
