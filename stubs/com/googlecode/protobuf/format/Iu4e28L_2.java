// Shim: the other names the code calls protobuf-java-format's JsonFormat by (printToString, merge, ParseException);
// hands on to the served JsonFormat (and reads the app's JSON-carried IM messages with fastjson).
package com.googlecode.protobuf.format;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Iu4e28L_2 {

    private Iu4e28L_2() {
    }

    /** The message as JSON text. */
    public static String L丨lLLL(Message message) {
        return new JsonFormat().printToString(message);
    }

    /** A message the app carries as JSON (its IM models are no protobuf messages) as JSON text. */
    public static String L丨lLLL(Object message) {
        return message instanceof Message ? L丨lLLL((Message) message) : com.alibaba.fastjson.JSON.toJSONString(message);
    }

    /** Merges JSON text into the builder. */
    public static void Ll丨1(CharSequence json, Message.Builder builder) throws Iu4e28L_3 {
        try {
            new JsonFormat().merge(json, ExtensionRegistry.getEmptyRegistry(), builder);
        } catch (IOException e) {
            Iu4e28L_3 failure = new Iu4e28L_3(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    /**
     * Merges JSON text into a builder of the app's JSON-carried IM messages (me.gardavo.venus.lib.im.model,
     * which are no protobuf here): the text is read as the builder's message, whose fields it sets.
     */
    public static void Ll丨1(CharSequence json, Object builder) throws Iu4e28L_3 {
        try {
            for (java.lang.reflect.Field field : builder.getClass().getDeclaredFields()) {
                if (field.getType() == builder.getClass().getEnclosingClass()) {
                    field.setAccessible(true);
                    Object read = com.alibaba.fastjson.JSON.parseObject(json.toString(), field.getType());
                    if (read == null) {
                        throw new Iu4e28L_3("no message in the text");
                    }
                    field.set(builder, read);
                    return;
                }
            }
            throw new Iu4e28L_3("not a message builder: " + builder.getClass().getName());
        } catch (IllegalAccessException | com.alibaba.fastjson.JSONException e) {
            Iu4e28L_3 failure = new Iu4e28L_3(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    /** The text is not JSON of the message's type. */
    public static class Iu4e28L_3 extends IOException {
        public Iu4e28L_3(String message) {
            super(message);
        }
    }
}
