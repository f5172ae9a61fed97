package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneAlbum implements Serializable {
    public int actPhotoCnt;
    public int albumId;
}
