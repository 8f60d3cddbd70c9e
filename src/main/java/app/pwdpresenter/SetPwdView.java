/*
 * View contract that SetPwdPresenter and its callbacks use to read input and report outcomes.
 */
package app.pwdpresenter;

import w.BaseView;

public interface SetPwdView extends BaseView {
    String getPhone();
    void onAccountCheckFailed();
    void onPwdChanged();
}
