package com.transsion.xuanniao.account.center.view;

import account.ui.LimitedInputPanel;

/**
 * Where the name editor's confirmed value goes: the profile screen behind the row tapped.
 */
public class PersonInfoActivity$ItemClickListener$NameCallback implements LimitedInputPanel.LimitedPanelCallback {
    public final PersonInfoActivity$ItemClickListener this$1;

    public PersonInfoActivity$ItemClickListener$NameCallback(PersonInfoActivity$ItemClickListener listener) {
        this.this$1 = listener;
    }
}
