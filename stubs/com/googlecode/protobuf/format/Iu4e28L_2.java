// Shim: the other names the code calls protobuf-java-format's JsonFormat by (printToString, merge, ParseException);
// hands on to the served JsonFormat.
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

    /** The text is not JSON of the message's type. */
    public static class Iu4e28L_3 extends IOException {
        public Iu4e28L_3(String message) {
            super(message);
        }
    }
}
