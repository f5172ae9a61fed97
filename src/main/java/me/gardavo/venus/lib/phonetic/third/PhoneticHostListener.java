package me.gardavo.venus.lib.phonetic.third;

import me.gardavo.venus.lib.phonetic.play.PhoneticHost;

/** The listener of a page's voice clips under the name the praise page gives it: a PhoneticListener. */
public class PhoneticHostListener extends PhoneticListener {

    public PhoneticHostListener(PhoneticHost host) {
        super(host);
    }
}
