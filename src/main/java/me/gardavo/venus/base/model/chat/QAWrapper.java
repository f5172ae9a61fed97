package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import me.gardavo.venus.lib.im.model.IMOtherPb;

/** A question and its answer as a chat card shows them. */
public class QAWrapper implements Serializable {
    public String question;
    public String answer;
    public QAWrapper() {
    }
    public QAWrapper fromIMQA(IMOtherPb.IMQA qa) {
        if (qa != null) {
            question = qa.getQuestion();
            answer = qa.getAnswer();
        }
        return this;
    }
}
