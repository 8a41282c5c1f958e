package mpeg;

public abstract class PackScanner {
    /**
     * Reads the four bytes at position as one big-endian int (an MPEG program stream start code).
     */
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
