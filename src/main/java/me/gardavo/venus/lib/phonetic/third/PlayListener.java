package me.gardavo.venus.lib.phonetic.third;

import me.gardavo.venus.lib.phonetic.play.PhoneticHost;

/** The listener of a page's voice clips under the name the message pages give it: a PhoneticListener. */
public class PlayListener extends PhoneticListener {

    public PlayListener(PhoneticHost host) {
        super(host);
    }
}
