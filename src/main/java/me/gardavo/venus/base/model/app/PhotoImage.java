package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class PhotoImage implements Serializable {
    public int image;
    public PhotoImage() {
    }
    public void setImage(int image) { this.image = image; }
}
