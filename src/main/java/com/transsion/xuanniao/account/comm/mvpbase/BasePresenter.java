package com.transsion.xuanniao.account.comm.mvpbase;

import w.BaseView;

/**
 * A presenter holds its view until the screen releases it.
 */
public class BasePresenter<V extends BaseView> {
    public V view;

    public void attach(V view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null && view.getHostActivity() != null && !view.getHostActivity().isFinishing();
    }

    public void release() {
        view = null;
    }
}
