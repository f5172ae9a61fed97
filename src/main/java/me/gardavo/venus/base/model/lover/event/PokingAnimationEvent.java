package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;
import me.gardavo.venus.lib.im.model.IMOtherPb;

/**
 * Serializable event wrapping one IM poke message given at construction; it offers no no-argument
 * constructor.
 */
public class PokingAnimationEvent implements Serializable {
    public IMOtherPb.IMPokeMsg pokeMsg;
    public PokingAnimationEvent(IMOtherPb.IMPokeMsg pokeMsg) {
        this.pokeMsg = pokeMsg;
    }
}
