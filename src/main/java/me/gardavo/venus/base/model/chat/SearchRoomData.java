/*
 * Room search results in four groups: by name, by id, by movie and by game. Each group has its
 * list and a separate total count, read apart from the list's size. Only the name results are
 * typed as MainNorRoomInfo. The other three lists hold plain Objects, so readers must cast them.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

public class SearchRoomData implements Serializable {
    public List<MainNorRoomInfo> nameResult;
    public List<Object> idResult;
    public List<Object> movieResult;
    public List<Object> gameResult;
    public int idTotalCnt;
    public int nameTotalCnt;
    public int movieTotalCnt;
    public int gameTotalCnt;
    public List<MainNorRoomInfo> getNameResult() { return nameResult; }
    public List<Object> getIdResult() { return idResult; }
    public List<Object> getMovieResult() { return movieResult; }
    public List<Object> getGameResult() { return gameResult; }
    public int getIdTotalCnt() { return idTotalCnt; }
    public int getNameTotalCnt() { return nameTotalCnt; }
    public int getMovieTotalCnt() { return movieTotalCnt; }
    public int getGameTotalCnt() { return gameTotalCnt; }
}
