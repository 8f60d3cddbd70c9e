/*
 * Handles the confirm button of the nickname dialog. It closes the dialog, logs the click, and
 * passes the typed nickname to the person-info presenter as a one-entry "nickname" map. It reads
 * its dialog, input and listener from the shared owner.
 */
package app.widget;

import android.content.Context;
import android.view.View;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity$NicknameClickListener$ConfirmListener;

import app.account.PersonInfoPresenter;
import app.analytics.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * @ClassName ConfirmNicknameClickListener
 * @Description Closes the nickname dialog and submits the entered nickname.
 */

public class ConfirmNicknameClickListener implements View.OnClickListener {

    public final ViewUtils owner;
    public final WeakReference contextRef;

    public ConfirmNicknameClickListener(ViewUtils owner, WeakReference ref) {
        this.owner = owner;
        contextRef = ref;
    }

    @Override
    public void onClick(View v) {
        // owner.dialog must be non-null here. ClearOwnerOnDismissListener sets it to null once the
        // dialog is dismissed.
        owner.dialog.dismiss();
        if (contextRef.get() != null) {
            AnalyticsTracker.get((Context) contextRef.get())
                    .trackModifyNicknameClick("confirm");
        }
        ViewUtils.OnNicknameConfirmListener confirmListener = owner.confirmListener;
        if (confirmListener != null) {
            String nickName = owner.nicknameInput.getText();
            // The listener must be this concrete class, or the cast throws ClassCastException. Its
            // outer-instance chain is how the presenter is reached.
            PersonInfoActivity$NicknameClickListener$ConfirmListener listener =
                    (PersonInfoActivity$NicknameClickListener$ConfirmListener) confirmListener;
            HashMap<String, String> map = new HashMap<>();
            map.put("nickname", nickName);
            PersonInfoPresenter presenter = listener.this$1.this$0.presenter;
            // The nickname is stored on the presenter before the update request is made, so it is
            // already set when updateUserInfo runs.
            presenter.nickname = nickName;
            presenter.updateUserInfo(map, "nickname", true);
        }
    }
}
