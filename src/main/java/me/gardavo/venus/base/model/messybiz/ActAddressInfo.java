package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

/**
 * Serializable type with no fields or methods of its own.
 */
public class ActAddressInfo implements Serializable {
}
