/*
 * Loads an account avatar into a RoundImageView with Glide, using the activity's avatar options,
 * when the avatar URL callback fires.
 */
package app.accountui;

import com.transsion.xuanniao.account.auth.view.PalmAuthActivity2;
import com.transsion.xuanniao.account.comm.widget.RoundImageView;
import com.transsion.xuanniao.account.model.data.AccountRes;

import common.AvatarUrlCallback;

public class AvatarLoader implements AvatarUrlCallback {

    public final PalmAuthActivity2 activity;
    public final AccountRes accountRes;
    public final RoundImageView avatarView;

    public AvatarLoader(PalmAuthActivity2 activity, AccountRes accountRes, RoundImageView avatarView) {
        this.activity = activity;
        this.accountRes = accountRes;
        this.avatarView = avatarView;
    }

    @Override
    public void loadAvatar(String newAccUrl) {
        // A null URL from the callback falls back to the avatar URL of the AccountRes given at
        // construction.
        String url = newAccUrl == null ? accountRes.avatarUrl : newAccUrl;
        // The application context ties the Glide request to the application rather than to this
        // activity instance.
        com.bumptech.glide.Glide.with(activity.getApplicationContext())
                .load(url).apply(activity.getAvatarOptions())
                .into(avatarView);
    }
}
