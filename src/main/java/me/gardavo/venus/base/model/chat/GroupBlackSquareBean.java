package me.gardavo.venus.base.model.chat;

/** A square's info (a chat open to all, of a board): its id and its board. */
public class GroupBlackSquareBean extends GroupBaseBean {
    public String squareId;
    public int boardType;

    public GroupBlackSquareBean() {
    }
}
