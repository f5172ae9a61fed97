package me.gardavo.lib.annotation.im.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a message action with the messages it handles: an IM element type (imType), or for a
 * custom message its notify type (msgType) or item type (itemType). ActionFactory reads it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IMReceiver {
    int imType() default 0;

    int msgType() default 0;

    int itemType() default 0;
}
