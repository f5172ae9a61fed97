package ShushuEvent;

import java.io.Serializable;

public class AnswerExchangeEvent implements Serializable {
    public Object param0;
    public String param1;
    public String question;
    public String param3;
    public Object param4;
    public int dt;
    public AnswerExchangeEvent() {
    }
    public AnswerExchangeEvent(Object param0, String param1, String question, String param3, Object param4, int dt) {
        this.param0 = param0;
        this.param1 = param1;
        this.question = question;
        this.param3 = param3;
        this.param4 = param4;
        this.dt = dt;
    }
}
