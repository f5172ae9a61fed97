/*
 * Integer constants for four item kinds, from none (0) up to three.
 */
package me.gardavo.one;

public class ItemType {

    public static final int typeNone = 0;
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
}
