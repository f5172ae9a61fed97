package app.zip.header;

/**
 * Maps platform and specification-version labels to single byte values; 0x33 equals decimal 51.
 */
public enum ZipPlatform {
    SPECIFICATION_VERSION((byte) 0x33),
    WINDOWS((byte)0x00),
    UNIX((byte)0x03);

    private final byte value;

    ZipPlatform(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
