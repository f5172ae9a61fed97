/*
 * A serializable holder of one string, null unless the one-argument constructor sets it.
 */
package ShushuEvent;

import java.io.Serializable;

public class PublishNoteImageTxtHelper implements Serializable {
    public String param0;
    public PublishNoteImageTxtHelper() {
    }
    public PublishNoteImageTxtHelper(String param0) {
        this.param0 = param0;
    }
}
