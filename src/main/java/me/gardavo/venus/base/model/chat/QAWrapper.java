package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import me.gardavo.venus.lib.im.model.IMOtherPb;

public class QAWrapper implements Serializable {
    public QAWrapper() {
    }
    public void fromIMQA(IMOtherPb.IMQA a0) {  } // TODO-REVIEW
}
