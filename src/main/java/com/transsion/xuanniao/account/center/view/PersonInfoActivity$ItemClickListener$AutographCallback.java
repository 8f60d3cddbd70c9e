package com.transsion.xuanniao.account.center.view;

import account.ui.LimitedInputView;

/**
 * Where the signature editor's confirmed value goes: the profile screen behind the row tapped.
 */
public class PersonInfoActivity$ItemClickListener$AutographCallback implements LimitedInputView.LimitedInputCallback {
    public final PersonInfoActivity$ItemClickListener this$1;

    public PersonInfoActivity$ItemClickListener$AutographCallback(PersonInfoActivity$ItemClickListener listener) {
        this.this$1 = listener;
    }
}
