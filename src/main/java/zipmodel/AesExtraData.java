package zipmodel;

import java.io.Serializable;

public class AesExtraData implements Serializable {
    public int aesVersion;
    public String aesKeyStrength;
    public String compressionMethod;
    public AesExtraData() {
    }
    public void setAesVersion(int aesVersion) { this.aesVersion = aesVersion; }
    public void setAesKeyStrength(String aesKeyStrength) { this.aesKeyStrength = aesKeyStrength; }
    public void setCompressionMethod(String compressionMethod) { this.compressionMethod = compressionMethod; }
}
