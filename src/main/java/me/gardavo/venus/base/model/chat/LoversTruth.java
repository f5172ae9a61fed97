/*
 * Holds one round's data: a nested Whether and a nested Question, each carrying a send text, plus
 * a sequence number, a question id, an int isAnswer, and two answer strings.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class LoversTruth implements Serializable {
    public Whether whether;
    public Question question;
    public int seq;
    public int question_id;
    /**
     * isAnswer is an int rather than a boolean and has the class's only setter; the two answer
     * strings are written directly.
     */
    public int isAnswer;
    public String myAnswer;
    public String otherAnswer;
    public int defaultValue;
    public void setIsAnswer(int isAnswer) { this.isAnswer = isAnswer; }
    public static class Its implements Serializable {
    }
    public static class Whether implements Serializable {
        public String send;
    }
    public static class Question implements Serializable {
        public String send;
        public String one;
        public String answer;
    }
}
