/*
 * Starts the presenter's avatar upload, passing only the fixed type "jpg" and the chosen file's
 * length in bytes, not the file itself.
 */
package account.ui;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity;

import java.io.File;

public class AvatarUploadListener implements AvatarPickerDialog.FileSelectedListener {
    public final PersonInfoActivity activity;

    public AvatarUploadListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvatarFileSelected(File file) {
        activity.presenter.uploadAvatar("jpg", file.length());
    }
}
