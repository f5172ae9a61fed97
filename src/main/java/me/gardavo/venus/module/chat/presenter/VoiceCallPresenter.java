package me.gardavo.venus.module.chat.presenter;

import app.chat.contract.EmptyContract;

/** The voice call page's presenter: the call itself runs in VoiceIMService, so it adds nothing. */
public class VoiceCallPresenter implements EmptyContract.Presenter {
}
