package me.gardavo.venus.module.user.presenter;

import app.bbs.mvp.PlainContract;

/**
 * The presenter of the guru skill page (GuruSkillAuthActivity): the page picks skills from the state it is handed and
 * asks nothing of the server, so its contract is the plain one.
 */
public class GuruSkillAuthPresenter implements PlainContract.Callback2 {
}
