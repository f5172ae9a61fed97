/*
 * One report item: its text, plus an image URL with imageWeight and imageHight ints.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class NewUserReportInfo implements Serializable {
    public String reportText;
    public String imageUrl;
    public int imageWeight;
    public int imageHight;
}
