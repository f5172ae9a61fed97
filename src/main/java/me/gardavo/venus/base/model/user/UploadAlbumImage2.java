package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UploadAlbumImage2 implements Serializable {
    public void copyToBbsNewImage() {  } // TODO-REVIEW
}
