package privacy;

import android.app.Activity;

/**
 * What the privacy SDK (MarkPointUtil) calls when the user answers its consent dialog, with the
 * links (string resource ids) that the dialog shows.
 */
public abstract class PrivacyCallback {
    public boolean enabled;
    public int userAgreementLink;
    public int privacyPolicyLink;

    public void enable() {
        enabled = true;
    }

    public void setUserAgreementLink(int resId) {
        userAgreementLink = resId;
    }

    public void setPrivacyPolicyLink(int resId) {
        privacyPolicyLink = resId;
    }

    public abstract void onAgree(Activity activity);

    public abstract void onDisagree(Activity activity);
}
