package app.zip.header;

/**
 * Integer version codes read through getCode, rising from DEFAULT at 10 to AES_ENCRYPTED at 51.
 */
public enum ZipVersion {
    DEFAULT(10),
    DEFLATE_COMPRESSED(20),
    ZIP_64_FORMAT(45),
    AES_ENCRYPTED(51);

    private final int code;

    ZipVersion(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
