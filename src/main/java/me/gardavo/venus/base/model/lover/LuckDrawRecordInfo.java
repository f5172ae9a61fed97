package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class LuckDrawRecordInfo implements Serializable {
    public int ld_id;
    public String prize_name;
    /** When it was drawn (ms). */
    public long create_time;
}
