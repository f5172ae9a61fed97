package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event carrying two text values, x and y, each with a getter.
 */
public class ExchangeAidouEvent implements Serializable {
    public String x;
    public String y;
    public String getX() { return x; }
    public String getY() { return y; }
}
