/*
 * An album photo record from the server, which copyToBbsNewImage turns into the BbsNewImage the
 * rest of the code works with.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

import me.gardavo.venus.base.model.bbs.BbsNewImage;

/** An album photo the server took (userinfo.batch.uploadPhotoByUrl): its id and sizes. */
public class UploadAlbumImage2 implements Serializable {
    public String photoId;
    public String originalPic;
    public String thumbnailPic;
    public int state;

    /**
     * Builds a new BbsNewImage on each call and copies the id, both URLs and the state. Later
     * changes to this object's fields do not reach the copy.
     */
    public BbsNewImage copyToBbsNewImage() {
        BbsNewImage image = new BbsNewImage();
        image.photoId = photoId;
        image.originalPic = originalPic;
        image.thumbnailPic = thumbnailPic;
        // This type has no half-size field, so halfSizePic gets the thumbnail URL.
        image.halfSizePic = thumbnailPic;
        image.state = state;
        return image;
    }
}
