/*
 * Image upload limits: maximum, current and remaining counts, an identifier and a card flag.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UploadImageData implements Serializable {
    public int maxNum;
    public int curNum;
    public int identifier;
    public int remainNum;
    public int hasCard;
    public int getRemainNum() { return remainNum; }
}
