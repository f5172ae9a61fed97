/*
 * Mutable record of one transfer's URL, paths, checksum and byte counts; every field starts empty
 * or zero.
 */
package app.download.service;

public class TransferInfo {
  public long offset = 0;
  public String url = "";
  public String localPath = "";
  public String md5 = "";
  public String fileName = "";
  public long totalBytes = 0;
  public long downloadedBytes = 0;
}
