/*
 * Builds ZIP entry headers from EntryParameters. buildCentralDirectoryHeader fills a
 * CentralFileHeader with the signature, versions, compression and encryption settings, AES extra
 * data, file name and its encoded length, disk start, timestamp, attributes, size, CRC and two
 * general-purpose flag bytes. buildLocalFileHeader reads every value from such a finished central
 * header rather than from the parameters. A bad AES key strength, a missing encryption method or a
 * rejected file name ends the build with ZipFormatException, and no header is returned.
 */
package app.zip.header;

import java.nio.charset.Charset;

import net.lingala.zip4j.util.IL1Iii_2;
import net.lingala.zip4j.util.ILL_2;
import net.lingala.zip4j.util.Llu4e281_2;
import net.lingala.zip4j.util.Lu4e281u4e281u4e28I_2;
import net.lingala.zip4j.util.iIu4e28LLL1_2;
import net.lingala.zip4j.util.lu4e28Li1LL_2;

import ziperror.ZipFormatException;
import zipmodel.AesExtraData;
import zipmodel.CentralFileHeader;
import zipmodel.EntryParameters;
import zipmodel.LocalHeader;
import ziptype.AesStrength;
import ziptype.CompressionType;
import ziptype.DeflateLevel;
import ziptype.EncryptionType;

public class ZipHeaderFactory {
    /**
     * Copies the AES version only when one is set and otherwise keeps the AesExtraData default;
     * the caller's real compression method is stored here because the header itself records
     * AES_INTERNAL_ONLY.
     */
    private AesExtraData buildAesExtraData(EntryParameters parameters) throws ZipFormatException {
        AesExtraData aesExtraData = new AesExtraData();
        if (parameters.getAesVersion() != null) {
            aesExtraData.setAesVersion(parameters.getAesVersion());
        }

        if (parameters.getAesKeyStrength() == AesStrength.KEY_STRENGTH_128) {
            aesExtraData.setAesKeyStrength(AesStrength.KEY_STRENGTH_128);
        } else if (parameters.getAesKeyStrength() == AesStrength.KEY_STRENGTH_192) {
            aesExtraData.setAesKeyStrength(AesStrength.KEY_STRENGTH_192);
        } else {
            // This is reached for any strength other than 128 or 192, including null, and only 256
            // gets past it.
            if (parameters.getAesKeyStrength() != AesStrength.KEY_STRENGTH_256) {
                throw new ZipFormatException("invalid AES key strength");
            }

            aesExtraData.setAesKeyStrength(AesStrength.KEY_STRENGTH_256);
        }

        aesExtraData.setCompressionMethod(parameters.getCompressionMethod());
        return aesExtraData;
    }

    /**
     * Counts the bytes that HeaderEncoding.getBytes returns for this charset, which can differ
     * from fileName.length().
     */
    private int getFileNameLength(String fileName, Charset charset) {
        return HeaderEncoding.getBytes(fileName, charset).length;
    }

    private byte[] buildGeneralFlags(boolean encrypted, EntryParameters parameters, Charset charset) {
        // The first byte comes from getCompressionFlags; the second is changed only in the charset
        // case below and otherwise stays zero.
        byte[] flags = new byte[2];
        flags[0] = this.getCompressionFlags(encrypted, parameters);
        // bit 3 of the second byte marks file names in the default charset
        if (charset == null || iIu4e28LLL1_2.I11L.equals(charset)) {
            flags[1] = IL1Iii_2.ILil(flags[1], 3);
        }

        return flags;
    }

    // bit 0: encryption, bits 1-2: deflate level, bit 3: data descriptor
    private byte getCompressionFlags(boolean encrypted, EntryParameters parameters) {
        // Starting from zero means every bit not set below stays clear, and a method other than
        // DEFLATE leaves bits 1 and 2 untouched whatever the level.
        byte flags = 0;
        if (encrypted) {
            flags = IL1Iii_2.ILil(flags, 0);
        }

        // Trace: NORMAL applies I1I to bits 1 and 2, MAXIMUM applies ILil to bit 1 and I1I to bit
        // 2, FAST does the reverse, and a level that matches no branch leaves both bits at zero.
        if (CompressionType.DEFLATE.equals(parameters.getCompressionMethod())) {
            if (DeflateLevel.NORMAL.equals(parameters.getCompressionLevel())) {
                flags = IL1Iii_2.I1I(IL1Iii_2.I1I(flags, 1), 2);
            } else if (DeflateLevel.MAXIMUM.equals(parameters.getCompressionLevel())) {
                flags = IL1Iii_2.I1I(IL1Iii_2.ILil(flags, 1), 2);
            } else if (DeflateLevel.FAST.equals(parameters.getCompressionLevel())) {
                flags = IL1Iii_2.ILil(IL1Iii_2.I1I(flags, 1), 2);
            } else if (DeflateLevel.FASTEST.equals(parameters.getCompressionLevel()) || DeflateLevel.ULTRA.equals(parameters.getCompressionLevel())) {
                flags = IL1Iii_2.ILil(IL1Iii_2.ILil(flags, 1), 2);
            }
        }

        // This is the same parameter that buildCentralDirectoryHeader stores through
        // setDataDescriptorExists, so the flag bit and that field agree.
        if (parameters.isWriteExtendedLocalFileHeader()) {
            flags = IL1Iii_2.ILil(flags, 3);
        }

        return flags;
    }

    /**
     * Returns the name unchanged when the check accepts it; otherwise it throws, which aborts
     * buildCentralDirectoryHeader and discards the partly filled header.
     */
    private String validateFileName(String fileName) throws ZipFormatException {
        if (!ILL_2.丨il(fileName)) {
            throw new ZipFormatException("fileNameInZip is null or empty");
        } else {
            return fileName;
        }
    }

    public CentralFileHeader buildCentralDirectoryHeader(EntryParameters parameters, boolean isSplitZip, int diskNumber, Charset charset, Lu4e281u4e281u4e28I_2 io) throws ZipFormatException {
        CentralFileHeader fileHeader = new CentralFileHeader();
        fileHeader.setSignature(SignatureType.CENTRAL_DIRECTORY);
        fileHeader.setVersionMadeBy(Llu4e281_2.IL1Iii(parameters, io));
        fileHeader.setVersionNeededToExtract(Llu4e281_2.ILil(parameters).getCode());
        // With AES the header records AES_INTERNAL_ONLY and the real method moves into the extra
        // data, so the AES key-strength check can throw here before the encryption-method check
        // below.
        if (parameters.isEncryptFiles() && parameters.getEncryptionMethod() == EncryptionType.AES) {
            fileHeader.setCompressionMethod(CompressionType.AES_INTERNAL_ONLY);
            fileHeader.setAesExtraData(this.buildAesExtraData(parameters));
            // room for the AES extra data record
            fileHeader.setExtraFieldLength(fileHeader.getExtraFieldLength() + 11);
        } else {
            fileHeader.setCompressionMethod(parameters.getCompressionMethod());
        }

        if (parameters.isEncryptFiles()) {
            // Requesting encryption with no method, or with NONE, is rejected; when encryptFiles
            // is false the method is ignored and the header stays unencrypted.
            if (parameters.getEncryptionMethod() == null || parameters.getEncryptionMethod() == EncryptionType.NONE) {
                throw new ZipFormatException("Encryption method has to be set when encryptFiles flag is set in zip parameters");
            }

            fileHeader.setEncrypted(true);
            fileHeader.setEncryptionMethod(parameters.getEncryptionMethod());
        }

        String fileName = this.validateFileName(parameters.getFileNameInZip());
        fileHeader.setFileName(fileName);
        fileHeader.setFileNameLength(this.getFileNameLength(fileName, charset));
        // Non-split archives always start on disk 0, so diskNumber 3 with isSplitZip false still
        // yields 0.
        fileHeader.setDiskNumberStart(!isSplitZip ? 0 : diskNumber);
        fileHeader.setLastModifiedTime(ILL_2.I丨iL(parameters.getLastModifiedFileTime()));
        boolean isDirectory = lu4e28Li1LL_2.L丨lLLL(fileName);
        fileHeader.setDirectory(isDirectory);
        fileHeader.setExternalFileAttributes(lu4e28Li1LL_2.L丨1丨1丨I(isDirectory));
        // Only the pair of a data descriptor and size -1 writes 0: size -1 without a descriptor is
        // stored as -1, and 500 with a descriptor stays 500.
        if (parameters.isWriteExtendedLocalFileHeader() && parameters.getEntrySize() == -1L) {
            fileHeader.setUncompressedSize(0L);
        } else {
            fileHeader.setUncompressedSize(parameters.getEntrySize());
        }

        // The CRC is copied only for ZIP_STANDARD encryption; AES and unencrypted entries keep
        // whatever CRC the new header started with.
        if (parameters.isEncryptFiles() && parameters.getEncryptionMethod() == EncryptionType.ZIP_STANDARD) {
            fileHeader.setCrc(parameters.getEntryCrc());
        }

        // This must come after setEncrypted above, because bit 0 of the flags is read from
        // fileHeader.isEncrypted().
        fileHeader.setGeneralPurposeFlag(this.buildGeneralFlags(fileHeader.isEncrypted(), parameters, charset));
        fileHeader.setDataDescriptorExists(parameters.isWriteExtendedLocalFileHeader());
        fileHeader.setFileComment(parameters.getFileComment());
        return fileHeader;
    }

    /**
     * Copies only the fields a local header shares with the central one, so central-only values
     * such as version made by, disk start, external attributes and file comment are not carried
     * over.
     */
    public LocalHeader buildLocalFileHeader(CentralFileHeader fileHeader) {
        LocalHeader localHeader = new LocalHeader();
        localHeader.setSignature(SignatureType.LOCAL_FILE_HEADER);
        localHeader.setVersionNeededToExtract(fileHeader.getVersionNeededToExtract());
        localHeader.setCompressionMethod(fileHeader.getCompressionMethod());
        localHeader.setLastModifiedTime(fileHeader.getLastModifiedTime());
        localHeader.setUncompressedSize(fileHeader.getUncompressedSize());
        localHeader.setFileNameLength(fileHeader.getFileNameLength());
        localHeader.setFileName(fileHeader.getFileName());
        localHeader.setEncrypted(fileHeader.isEncrypted());
        localHeader.setEncryptionMethod(fileHeader.getEncryptionMethod());
        localHeader.setAesExtraData(fileHeader.getAesExtraData());
        localHeader.setCrc(fileHeader.getCrc());
        localHeader.setCompressedSize(fileHeader.getCompressedSize());
        // The local header receives a fresh copy of the flag bytes, not the array the central
        // header returned.
        localHeader.setGeneralPurposeFlag((byte[]) fileHeader.getGeneralPurposeFlag().clone());
        localHeader.setDataDescriptorExists(fileHeader.isDataDescriptorExists());
        localHeader.setExtraFieldLength(fileHeader.getExtraFieldLength());
        return localHeader;
    }
}
