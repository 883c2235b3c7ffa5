/*
 * Mutable holder pairing a byte array with an offset and a length.
 */
package app.loader;

class DataBlock {
    public byte[] data;
    public int length;
    public int offset;
}
