package me.gardavo.venus.base.model.music;

import java.io.Serializable;

public class MusicBean implements Serializable {
}
