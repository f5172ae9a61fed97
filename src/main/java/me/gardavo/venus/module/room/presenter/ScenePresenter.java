package me.gardavo.venus.module.room.presenter;

import app.room.contract.VoiceMatchCardContract;

/**
 * Drives the scene (dating) matching page: the cards and dating cards of VoiceMatchPresenter.
 */
public class ScenePresenter extends VoiceMatchPresenter {

    public ScenePresenter(VoiceMatchCardContract.VoiceMatchCardPresenter page) {
        super(page);
    }
}
