package me.gardavo.venus.base.model.app;

import java.io.Serializable;

/** A game nickname on the user's game card, with the server (option) it is played on. */
public class BlackGameNickname implements Serializable {
    public String nickname;
    public Integer optionId;
}
