/*
 * Serializable holder of a song id with two counts, payBean and helpBossAdd.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class SongIngInfo implements Serializable {
    public int helpBossAdd;
    public int songId;
    public int payBean;
}
