package zipmodel;

import java.io.Serializable;

public class CentralFileHeader implements Serializable {
    public String signature;
    public String versionMadeBy;
    public int versionNeededToExtract;
    public String compressionMethod;
    public String aesExtraData;
    public String extraFieldLength;
    public boolean encrypted;
    public String encryptionMethod;
    public String fileName;
    public String fileNameLength;
    public int diskNumberStart;
    public long lastModifiedTime;
    public boolean directory;
    public String externalFileAttributes;
    public long uncompressedSize;
    public String crc;
    public GeneralPurposeFlag generalPurposeFlag;
    public boolean dataDescriptorExists;
    public String fileComment;
    public int compressedSize;
    public CentralFileHeader() {
    }
    public void setSignature(String signature) { this.signature = signature; }
    public void setVersionMadeBy(String versionMadeBy) { this.versionMadeBy = versionMadeBy; }
    public int getVersionNeededToExtract() { return versionNeededToExtract; }
    public void setVersionNeededToExtract(int versionNeededToExtract) { this.versionNeededToExtract = versionNeededToExtract; }
    public String getCompressionMethod() { return compressionMethod; }
    public void setCompressionMethod(String compressionMethod) { this.compressionMethod = compressionMethod; }
    public String getAesExtraData() { return aesExtraData; }
    public void setAesExtraData(String aesExtraData) { this.aesExtraData = aesExtraData; }
    public String getExtraFieldLength() { return extraFieldLength; }
    public void setExtraFieldLength(String extraFieldLength) { this.extraFieldLength = extraFieldLength; }
    public boolean isEncrypted() { return encrypted; }
    public void setEncrypted(boolean encrypted) { this.encrypted = encrypted; }
    public String getEncryptionMethod() { return encryptionMethod; }
    public void setEncryptionMethod(String encryptionMethod) { this.encryptionMethod = encryptionMethod; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileNameLength() { return fileNameLength; }
    public void setFileNameLength(String fileNameLength) { this.fileNameLength = fileNameLength; }
    public void setDiskNumberStart(int diskNumberStart) { this.diskNumberStart = diskNumberStart; }
    public long getLastModifiedTime() { return lastModifiedTime; }
    public void setLastModifiedTime(long lastModifiedTime) { this.lastModifiedTime = lastModifiedTime; }
    public void setDirectory(boolean directory) { this.directory = directory; }
    public void setExternalFileAttributes(String externalFileAttributes) { this.externalFileAttributes = externalFileAttributes; }
    public long getUncompressedSize() { return uncompressedSize; }
    public void setUncompressedSize(long uncompressedSize) { this.uncompressedSize = uncompressedSize; }
    public String getCrc() { return crc; }
    public void setCrc(String crc) { this.crc = crc; }
    public GeneralPurposeFlag getGeneralPurposeFlag() { return generalPurposeFlag; }
    public void setGeneralPurposeFlag(GeneralPurposeFlag generalPurposeFlag) { this.generalPurposeFlag = generalPurposeFlag; }
    public boolean isDataDescriptorExists() { return dataDescriptorExists; }
    public void setDataDescriptorExists(boolean dataDescriptorExists) { this.dataDescriptorExists = dataDescriptorExists; }
    public void setFileComment(String fileComment) { this.fileComment = fileComment; }
    public int getCompressedSize() { return compressedSize; }
    public static class GeneralPurposeFlag implements Serializable, Cloneable {
        public GeneralPurposeFlag clone() { try { return (GeneralPurposeFlag) super.clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); } }
    }
}
