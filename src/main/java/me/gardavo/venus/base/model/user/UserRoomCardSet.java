/*
 * Holds four int switches for room card kinds (ktv, game, masterApprentice, cpGame), each read
 * through a getter; the no-arg constructor leaves them all at 0.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserRoomCardSet implements Serializable {
    public int ktv;
    public int game;
    public int masterApprentice;
    public int cpGame;
    public UserRoomCardSet() {
    }
    public int getKtv() { return ktv; }
    public int getGame() { return game; }
    public int getMasterApprentice() { return masterApprentice; }
    public int getCpGame() { return cpGame; }
}
