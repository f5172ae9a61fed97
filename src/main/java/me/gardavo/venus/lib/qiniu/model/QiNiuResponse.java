/*
 * Result of an upload: srcUrls holds one URL per uploaded file, in the order of the paths.
 */
package me.gardavo.venus.lib.qiniu.model;

import java.io.Serializable;

public class QiNiuResponse implements Serializable {
    public String[] srcUrls;
    public String srcFiles;
    public String[] getSrcUrls() { return srcUrls; }
    public String getSrcFiles() { return srcFiles; }
}
