package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A singer's album: its name, picture and background, its songs, and its review state; a row of the album list. */
public class SingerAlbumInfo extends AdapterModels.ListItem implements Serializable {
    public int albumId;
    public String albumName;
    public String albumImg;
    public int albumBgId;
    public int songNum;
    public List<String> songs;
    /** 0 in review, 1 approved. */
    public int state;
    /** The album the upload page edits. */
    public boolean isChecked;
    public int getAlbumId() { return albumId; }
}
