package me.gardavo.venus.module.user.presenter;

import app.bbs.mvp.OrderGuruContract;

/** The presenter of the order guru's apply page: the state comes from the page's host, so it has nothing to load. */
public class UserPresenter implements OrderGuruContract.Presenter {
}
