package me.gardavo.venus.module.bbs.helper;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;

/**
 * Plays the voices of the forum's post lists: the clips a list hands over play one after the
 * other through the voice player. It keeps where the playing list came from (its source, and the
 * subject or tribe page it belongs to).
 */
public class BbsPhoneticPlayHelper {

    private static final BbsPhoneticPlayHelper INSTANCE = new BbsPhoneticPlayHelper();

    private int subjectId;
    private int tribeId;
    private String source;
    private final List<MUrl> playing = new ArrayList<>();

    public static BbsPhoneticPlayHelper getInstance() {
        return INSTANCE;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTribeId(int tribeId) {
        this.tribeId = tribeId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTribeId() {
        return tribeId;
    }

    public String getSource() {
        return source;
    }

    /** Plays the clips in order, in place of what played before. */
    public void play(List<MUrl> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        playing.clear();
        playing.addAll(models);
        PhoneticPlayer.getInstance().playModels(new ArrayList<>(models));
    }

    /** The clips of the list playing now (the first is the one tapped). */
    public List<MUrl> getPlaying() {
        return playing;
    }

    public void stop() {
        playing.clear();
        PhoneticPlayer.getInstance().stop();
    }
}
