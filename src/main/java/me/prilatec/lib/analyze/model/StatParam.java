/*
 * Holds pType, cType and maxRows as public fields, with no checks.
 */
package me.prilatec.lib.analyze.model;

import java.io.Serializable;

public class StatParam implements Serializable {
    public String pType;
    public String cType;
    public int maxRows;
    public StatParam() {
    }
}
