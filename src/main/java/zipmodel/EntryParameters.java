package zipmodel;

import java.io.Serializable;

public class EntryParameters implements Serializable {
    public String aesVersion;
    public String aesKeyStrength;
    public String compressionMethod;
    public String compressionLevel;
    public boolean writeExtendedLocalFileHeader;
    public boolean encryptFiles;
    public String encryptionMethod;
    public String fileNameInZip;
    public long lastModifiedFileTime;
    public long entrySize;
    public String entryCrc;
    public String fileComment;
    public String getAesVersion() { return aesVersion; }
    public String getAesKeyStrength() { return aesKeyStrength; }
    public String getCompressionMethod() { return compressionMethod; }
    public String getCompressionLevel() { return compressionLevel; }
    public boolean isWriteExtendedLocalFileHeader() { return writeExtendedLocalFileHeader; }
    public boolean isEncryptFiles() { return encryptFiles; }
    public String getEncryptionMethod() { return encryptionMethod; }
    public String getFileNameInZip() { return fileNameInZip; }
    public long getLastModifiedFileTime() { return lastModifiedFileTime; }
    public long getEntrySize() { return entrySize; }
    public String getEntryCrc() { return entryCrc; }
    public String getFileComment() { return fileComment; }
}
