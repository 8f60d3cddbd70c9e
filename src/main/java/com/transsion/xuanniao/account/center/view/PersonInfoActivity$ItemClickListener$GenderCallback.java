package com.transsion.xuanniao.account.center.view;

import account.ui.ThreeWaySelector;

/**
 * Where the gender editor's confirmed value goes: the profile screen behind the row tapped.
 */
public class PersonInfoActivity$ItemClickListener$GenderCallback implements ThreeWaySelector.SelectionCallback {
    public final PersonInfoActivity$ItemClickListener this$1;

    public PersonInfoActivity$ItemClickListener$GenderCallback(PersonInfoActivity$ItemClickListener listener) {
        this.this$1 = listener;
    }
}
