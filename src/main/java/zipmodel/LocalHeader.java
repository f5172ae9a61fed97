package zipmodel;

import java.io.Serializable;

public class LocalHeader implements Serializable {
    public String signature;
    public String versionNeededToExtract;
    public String compressionMethod;
    public long lastModifiedTime;
    public int uncompressedSize;
    public String fileNameLength;
    public String fileName;
    public boolean encrypted;
    public String encryptionMethod;
    public String aesExtraData;
    public String crc;
    public int compressedSize;
    public String generalPurposeFlag;
    public boolean dataDescriptorExists;
    public String extraFieldLength;
    public LocalHeader() {
    }
    public void setSignature(String signature) { this.signature = signature; }
    public void setVersionNeededToExtract(String versionNeededToExtract) { this.versionNeededToExtract = versionNeededToExtract; }
    public void setCompressionMethod(String compressionMethod) { this.compressionMethod = compressionMethod; }
    public void setLastModifiedTime(long lastModifiedTime) { this.lastModifiedTime = lastModifiedTime; }
    public void setUncompressedSize(int uncompressedSize) { this.uncompressedSize = uncompressedSize; }
    public void setFileNameLength(String fileNameLength) { this.fileNameLength = fileNameLength; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setEncrypted(boolean encrypted) { this.encrypted = encrypted; }
    public void setEncryptionMethod(String encryptionMethod) { this.encryptionMethod = encryptionMethod; }
    public void setAesExtraData(String aesExtraData) { this.aesExtraData = aesExtraData; }
    public void setCrc(String crc) { this.crc = crc; }
    public void setCompressedSize(int compressedSize) { this.compressedSize = compressedSize; }
    public void setGeneralPurposeFlag(String generalPurposeFlag) { this.generalPurposeFlag = generalPurposeFlag; }
    public void setDataDescriptorExists(boolean dataDescriptorExists) { this.dataDescriptorExists = dataDescriptorExists; }
    public void setExtraFieldLength(String extraFieldLength) { this.extraFieldLength = extraFieldLength; }
}
