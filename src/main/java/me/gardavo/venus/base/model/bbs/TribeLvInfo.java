/*
 * A serializable type with no fields; instances differ only by type.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class TribeLvInfo implements Serializable {
}
