/*
 * Keeps the login activity and a nested FocusRecord whose FocusTimer carries a single focusTime
 * value. Both nested objects are created once, together with the holder, and their references are
 * final.
 */
package listener;

import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * The login screen's account-field focus: records when the field last changed focus.
 */
public class ActivityFocusHolder implements AccountInput.AccountEditFocusListener {
    public final LoginActivity activity;
    public final FocusRecord fragment = new FocusRecord();

    public ActivityFocusHolder(LoginActivity activity) {
        this.activity = activity;
    }

    public static class FocusRecord {
        public final FocusTimer timer = new FocusTimer();
    }

    public static class FocusTimer {
        /**
         * Stays zero until something writes it.
         */
        public long focusTime;
    }
}
