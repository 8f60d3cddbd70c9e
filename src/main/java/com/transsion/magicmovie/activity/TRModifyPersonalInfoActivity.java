/*
 * Lets a signed-in user edit their nickname, description and avatar, then sends the changes to the
 * server. Intent extras fill the fields. Tapping the avatar first checks four runtime permissions,
 * then shows a picker popup. Image results come back through onActivityResult and go to a crop
 * request (1005); the cropped image is written as a JPEG to the avatar path, shown, and marked in
 * headChanged. Saving checks that something changed, disables the button and calls updateUserInfo,
 * attaching the avatar path only when headChanged is set and the file exists. On success the
 * edited values are written into the launching intent, which is returned with RESULT_OK.
 */
package com.transsion.magicmovie.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.FileUtils;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.components.utils.TouchUtils;
import com.transsion.magicmovie.dialog.ShareDialog;
import com.transsion.magicmovie.listener.ShareCallback;
import com.transsion.magicmovie.manager.AvatarStore;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.utils.PasswordInputFilter;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicshow.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TRModifyPersonalInfoActivity extends TRBaseActivity implements View.OnClickListener
{
    /**
     * Original values from the intent extras; the no-change check in onClick compares the edited
     * text against userName and userDesc.
     */
    private String userName;
    private EditText nickNameEdit, descEdit;
    private TextView saveButton,titleText, countText;
    private String userDesc;
    private String userImage;
    private TRImageView headImageView;
    /**
     * Set only after a new avatar is shown from a picked or cropped image. It lets a
     * whitespace-only nickname be saved and decides whether saveProfile uploads the avatar file.
     */
    private boolean headChanged = false;
    private ImageView backButton;
    private InputMethodManager inputMethodManager;
    /**
     * When true, a successful save also marks the guide as completed in preferences.
     */
    private boolean fromGuide = false;
    private ShareDialog imagePickerPopup;
    private RelativeLayout headView;
    private View wholeView;
    /**
     * Filled in by pickerCallback when the popup builds its listener; onClick reads it to avoid
     * reopening a showing picker, and the crop result dismisses it.
     */
    private ShareDialog.ShareDialogListener pickerDialog;
    private ShareCallback pickerCallback =new ShareCallback()
    {
        @Override
        public void onDialogCreated(ShareDialog.ShareDialogListener picker)
        {
            pickerDialog = picker;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);

        imagePickerPopup = new ShareDialog();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        readIntentExtras();

        // Starts as the file at the avatar path, so camera and crop results land in the same file
        // that saveBitmap later rewrites and the header shows.
        imageFile = FileUtils.getFile(AvatarStore.getInstance().getAvatarPath());

        setContentView(R.layout.tr_personal_modify);

        wholeView = findViewById(R.id.wholeView);
        titleText = findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.profile_edit));

        headImageView = findViewById(R.id.imgUserHead);
        // With no remote image URL, the local avatar file is shown only when the intent carries
        // "head" set to true; otherwise the image view keeps its layout default.
        if (StringUtils2.isEmpty(userImage))
        {
            Uri uri = Uri.fromFile(new File(AvatarStore.getInstance().getAvatarPath()));
            if (uri == null)
            {
                headImageView.setImageUrl(userImage, R.drawable.tr_user_default, R.drawable.tr_user_default);
            }
            else
            {
                if (getIntent().getBooleanExtra("head", false))
                {
                    headImageView.setImageURI(uri);
                }
            }
        }
        else
        {
            headImageView.setImageUrl(userImage, R.drawable.tr_user_default, R.drawable.tr_user_default);
        }
        headImageView.setCircle();

        headView = findViewById(R.id.headView);
        headView.setOnClickListener(this);

        saveButton = findViewById(R.id.tvGo);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);
        saveButton.setText(getString(R.string.save));

        backButton =findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        countText = findViewById(R.id.tvCount);

        nickNameEdit = findViewById(R.id.editNickName);
        nickNameEdit.setText(userName);
        // Caps the nickname at 30 characters. The filters are set after setText, so they apply
        // only to later edits, not to the initial name.
        nickNameEdit.setFilters( new InputFilter[] {new PasswordInputFilter(), new InputFilter.LengthFilter(30)} );
        // Puts the cursor at the end of a non-empty name of at most 30 characters, e.g. a
        // 12-character name puts it at index 12.
        if (!StringUtils2.isEmpty(userName) && userName.length() <= 30)
            nickNameEdit.setSelection(StringUtils2.isEmpty(userName) ? 0 : userName.length());

        nickNameEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The save button follows the raw nickname length: "" disables it and dims it to
                // 0.4. A whitespace-only name such as "   " has length 3, so the button stays
                // enabled and onClick decides instead.
                if (s != null && nickNameEdit != null)
                {
                    if (s.length() > 0)
                    {
                        saveButton.setAlpha(1.0f);
                        saveButton.setEnabled(true);
                    }
                    else
                    {
                        saveButton.setAlpha(0.4f);
                        saveButton.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {}
        });

        descEdit = findViewById(R.id.editUserDesc);
        descEdit.setText(userDesc);
        // The counter only displays the length against 150, e.g. a 42-character description shows
        // "42/150"; no filter in this class limits the description.
        countText.setText(userDesc.length() + "/150");

        descEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Updates the counter on every edit so it follows the current text length.
                if (s != null)
                    countText.setText((s.length()) + "/150");
            }

            @Override
            public void afterTextChanged(Editable s)
            {}
        });
    }

    private void readIntentExtras()
    {
        userName = getIntent().getStringExtra("userName");
        userImage = getIntent().getStringExtra("userImage");
        userDesc = getIntent().getStringExtra("userDesc");
        fromGuide = getIntent().getBooleanExtra("fromGuide", false);
    }

    @Override
    public void onClick(View v)
    {
        // All clicks go through one listener, told apart by view id: back closes the screen, tvGo
        // saves, headView opens the picker.
        if (v.getId() == R.id.iv_back)
            finish();
        else if (v.getId() == R.id.tvGo)
        {
            if (saveButton.isEnabled())
            {
                // A nickname that is empty after trimming is refused unless the avatar changed.
                // For example, "   " with no new avatar shows the nick_name_none toast; with a new
                // avatar it goes on to save.
                if ((nickNameEdit.getText() != null && StringUtils2.isEmpty(nickNameEdit.getText().toString().trim())) && !headChanged )
                {
                    ToastUtils.show(this, getString(R.string.nick_name_none));
                }
                else if (nickNameEdit.getText() != null && userName != null
                        && userName.trim().equals(nickNameEdit.getText().toString())
                        && descEdit.getText() != null && descEdit.getText().toString().equals(userDesc)
                        && !headChanged)
                {
                    // Reached when the trimmed original name equals the raw edited name, the
                    // description is identical and the avatar is unchanged. Original "Ann " with
                    // edited "Ann" counts as no change, but original "Ann" with edited "Ann " is
                    // saved. If userName is null this branch is skipped.
                    ToastUtils.show(this, getString(R.string.no_any_change));
                }
                else
                {
                    // The button stays disabled while the request is pending so repeated taps
                    // cannot send duplicate updates; any reply or failure restores it, and success
                    // then finishes the activity.
                    saveButton.setText(getString(R.string.saving));
                    saveButton.setAlpha(0.4f);
                    saveButton.setEnabled(false);

                    saveProfile();
                }
            }
        }
        else if (v.getId() == R.id.headView)
        {
            // Opens the picker only if it was never created or is not showing, so repeated taps on
            // the header do not stack popups.
            if (pickerDialog == null || !pickerDialog.isShowing())
            {
                // The show sites dim the whole view to 0.5 alpha; this dismiss listener restores
                // the white background and full alpha.
                imagePickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss()
                    {
                        wholeView.setBackgroundResource(R.color.white);
                        wholeView.setAlpha(1f);
                    }
                });
                imagePickerPopup.setShareCallback(pickerCallback);
                // Either shows the picker at once or waits for onRequestPermissionsResult to show
                // it after the user answers.
                checkAndRequestPermissions(this);
            }
        }
    }

    /**
     * Of the three request codes handled here, only 1005 is started in this class, by cropImage;
     * 1003 and 1004 are handled when the picker's camera or gallery activities return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The camera is expected to have written to imageFile. That file is sent to the cropper
        // through a FileProvider content URI from Android M onward, and as a plain file URI on
        // older versions.
        if (requestCode == 1003 && resultCode == RESULT_OK) // Camera capture result
        {
            // Falls back to the avatar path in case imageFile was not set.
            if (imageFile == null)
            {
                imageFile = new File(AvatarStore.getInstance().getAvatarPath());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                Uri uriForFile = FileProvider.getUriForFile(this, PermissionUtils.getFileProviderAuthority(getApplicationContext()), imageFile);
                cropImage(uriForFile);
            }
            else
            {
                cropImage(Uri.fromFile(imageFile));
            }
        }
        else if (requestCode == 1004 && resultCode == RESULT_OK) // Gallery pick result
        {
            if (data == null)
                return;
            Uri uri = data.getData();
            // URIs whose string contains this photos content authority are first copied to the
            // temp avatar file, and the cropper works on the copy.
            if (uri != null && uri.toString().contains("com.google.android.apps.photos.content"))
            {
                File file = new File(AvatarStore.getInstance().getTempAvatarPath());
                if (copyUriToFile(uri))
                { // content copied to the temp file, crop that copy
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        Uri uriForFile = FileProvider.getUriForFile(this, PermissionUtils.getFileProviderAuthority(getApplicationContext()), file);

                        cropImage(uriForFile);
                    }
                    else
                    {
                        cropImage(Uri.fromFile(file));
                    }
                }
                else
                {
                    // When the copy fails, the temp file is shown uncropped and still counted as
                    // an avatar change.
                    Uri uriForFile = Uri.fromFile(file);

                    headImageView.setImageURI(uriForFile, true);
                    headChanged = true;
                }
            }
            else
            {
                // Any other gallery URI is passed straight to the cropper.
                cropImage(data.getData());
            }
        }
        else if (requestCode == 1005 && resultCode == RESULT_OK)  // Crop result
        {
            // Once a crop result arrives, the picker popup is no longer needed.
            if (pickerDialog != null)
            {
                pickerDialog.dismiss();
            }

            // With no result intent, the cropper is taken to have written to EXTRA_OUTPUT, the
            // avatar path. That file is decoded into memory first, so saveBitmap can delete and
            // rewrite the same path without losing the image.
            if (data == null)
            {
                Bitmap bitmap = BitmapFactory.decodeFile(AvatarStore.getInstance().getAvatarPath());
                saveBitmap(bitmap);
                Uri uriForFile = Uri.fromFile(imageFile);
                headImageView.setImageURI(uriForFile, true);
                headChanged = true;
                return;
            }
            // A result intent may carry the bitmap in the "data" extra; if it has no extras, the
            // result URI is loaded through MediaStore instead.
            Bundle extras = data.getExtras();
            if (extras != null)
            {
                Bitmap bmp = extras.getParcelable("data");
                saveBitmap(bmp);
            }
            else
            {
                Uri imageUri = data.getData();

                if (imageUri == null)
                    return;

                try
                {
                    saveBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri));
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // Whichever branch ran, the header shows imageFile. If showing it throws, a failure
            // toast appears and headChanged keeps its previous value.
            try
            {
                Uri uriForFile = Uri.fromFile(imageFile);
                headImageView.setImageURI(uriForFile, true);
                headChanged = true;
            }
            catch (Exception e)
            {
                ToastUtils.show(this, getString(R.string.modify_failed));
            }
        }
    }

    private File imageFile;
    /**
     * Does nothing for a null bitmap. Otherwise it deletes any regular file at imageFile, points
     * imageFile at the avatar path again and writes the bitmap there as a JPEG at quality 100,
     * replacing the previous avatar.
     */
    private void saveBitmap(Bitmap bitmap)
    {
        if (bitmap != null)
        {
            if (imageFile == null)
            {
                imageFile = new File(AvatarStore.getInstance().getAvatarPath());
            }
            else
            {
                if (imageFile.exists())
                {
                    if (imageFile.isFile())
                    {
                        imageFile.delete();
                    }
                }
                imageFile = new File(AvatarStore.getInstance().getAvatarPath());
            }

            FileOutputStream out = null;
            try
            {
                out = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    if (out != null)
                        out.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // Set once the write has been attempted.
            bitmapSaved = true;
        }
    }

    /**
     * Starts a square crop of the given image, with its output set to the avatar file; the result
     * comes back to onActivityResult as request 1005.
     */
    private void cropImage(Uri uri)
    {
        try
        {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");

            // Lets the crop activity read the source URI and write through granted URIs, which
            // FileProvider content URIs need.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // indicate image type and Uri
            cropIntent.setDataAndType(uri, "image/*");
            // set crop properties
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            // A 1:1 aspect ratio and a 200 by 200 output give a square avatar.
            cropIntent.putExtra("aspectY", 1);
            // indicate output X and Y
            cropIntent.putExtra("outputX", 200);
            cropIntent.putExtra("outputY", 200);

            // indicate output Uri
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AvatarStore.getInstance().getAvatarPath())));

            // Passes the enum's string form, "JPEG", as the requested output format.
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            // Asks the cropper not to return the bitmap in the result, so the image arrives
            // through the output file.
            cropIntent.putExtra("return-data", false);
            // start crop activity
            startActivityForResult(cropIntent, 1005);
        }
        catch (final Exception ignored)
        {
            // If starting the crop fails, for example because no activity handles the action, the
            // error is only logged and the avatar stays unchanged.
            AppLogger.log(ignored);
        }
    }

    /**
     * Both branches send the same normalized nickname and description; they differ only in the
     * avatar argument, which is the avatar file path or "".
     */
    private void saveProfile()
    {
        String path = AvatarStore.getInstance().getAvatarPath();
        // Uploads the avatar only if a new one was chosen and its file exists at the avatar path;
        // otherwise only the text fields are sent.
        if (headChanged && new File(path).exists())
        {
            // Each callback first restores the save button, reversing the disabled state set in
            // onClick before this request.
            ApiClient.updateUserInfo(this, UserManager.getUserId(), UserManager.getToken(),
                    nickNameEdit.getText() == null ? "" : StringUtils2.normalize(nickNameEdit.getText().toString()),
                    descEdit.getText() == null ? "" : StringUtils2.normalize(descEdit.getText().toString()), path, new ApiCallback()
                    {
                        @Override
                        public void onFailure(ApiResponse s)
                        {
                            ToastUtils.show(TRModifyPersonalInfoActivity.this, getString(R.string.modify_failed));
                            saveButton.setText(getString(R.string.save));
                            saveButton.setAlpha(1.0f);
                            saveButton.setEnabled(true);
                        }

                        @Override
                        public void onResponse(ApiResponse s)
                        {
                            saveButton.setText(getString(R.string.save));
                            saveButton.setAlpha(1.0f);
                            saveButton.setEnabled(true);
                            // A null response only restores the button; the screen stays open.
                            if (s != null)
                            {
                                // Code 1000 is treated as success. Any other code shows the
                                // message ErrorMessages maps for it, and 1003 also clears the
                                // stored user first.
                                if (s.getCode() == 1000)
                                {
                                    ToastUtils.show(TRModifyPersonalInfoActivity.this, getString(R.string.modify_success));
                                    if (fromGuide)
                                    {
                                        PrefUtils.setGuideCompleted(true);
                                    }
                                    // Set before the extras are written, so "headModified" is
                                    // always true in a successful result.
                                    editSucceeded = true;
                                    // The launching intent is reused as the result, so its
                                    // original extras are returned along with the raw, not
                                    // normalized, name and description and the avatar flag.
                                    Intent intent = getIntent();
                                    if (intent != null)
                                    {
                                        intent.putExtra("name", nickNameEdit.getText() == null ? "" : nickNameEdit.getText().toString());
                                        intent.putExtra("headChange", headChanged);
                                        intent.putExtra("headModified", editSucceeded);
                                        intent.putExtra("desc", descEdit.getText() == null ? "" : descEdit.getText().toString());
                                    }
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                                else
                                {
                                    if (s.getCode() == 1003)
                                    {
                                        UserManager.clearUser();
                                    }
                                    ToastUtils.show(TRModifyPersonalInfoActivity.this, ErrorMessages.getMessage(s.getCode()));
                                }
                            }
                        }
                    });
        }
        else
        {
            // Same request without an avatar path, used when the avatar is unchanged or its file
            // is missing.
            ApiClient.updateUserInfo(this, UserManager.getUserId(), UserManager.getToken(),
                    nickNameEdit.getText() == null ? "" : StringUtils2.normalize(nickNameEdit.getText().toString()),
                    descEdit.getText() == null ? "" : StringUtils2.normalize(descEdit.getText().toString()),
                    "", new ApiCallback()
                    {
                        @Override
                        public void onFailure(ApiResponse s)
                        {
                            ToastUtils.show(TRModifyPersonalInfoActivity.this, getString(R.string.modify_failed));
                            saveButton.setText(getString(R.string.save));
                            saveButton.setAlpha(1.0f);
                            saveButton.setEnabled(true);
                        }

                        @Override
                        public void onResponse(ApiResponse s)
                        {
                            saveButton.setText(getString(R.string.save));
                            saveButton.setAlpha(1.0f);
                            saveButton.setEnabled(true);
                            if (s != null)
                            {
                                if (s.getCode() == 1000)
                                {
                                    ToastUtils.show(TRModifyPersonalInfoActivity.this, getString(R.string.modify_success));
                                    if (fromGuide)
                                    {
                                        PrefUtils.setGuideCompleted(true);
                                    }
                                    editSucceeded = true;
                                    Intent intent = getIntent();
                                    if (intent != null)
                                    {
                                        intent.putExtra("name", nickNameEdit.getText() == null ? "" : nickNameEdit.getText().toString());
                                        intent.putExtra("headChange", headChanged);
                                        intent.putExtra("headModified", editSucceeded);
                                        intent.putExtra("desc", descEdit.getText() == null ? "" : descEdit.getText().toString());
                                    }
                                    setResult(RESULT_OK, intent);

                                    finish();
                                }
                                else
                                {
                                    if (s.getCode() == 1003)
                                    {
                                        UserManager.clearUser();
                                    }
                                    ToastUtils.show(TRModifyPersonalInfoActivity.this, ErrorMessages.getMessage(s.getCode()));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * editSucceeded becomes true only on a successful save; bitmapSaved becomes true after
     * saveBitmap writes a non-null bitmap.
     */
    private boolean editSucceeded = false, bitmapSaved = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Acts only on ACTION_DOWN, so one tap hides the keyboard at most once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            // Hides the keyboard when TouchUtils reports a touch away from the focused input and
            // the touch is outside the description field. Using descEdit's window token closes it
            // for the nickname field too, since both are in the same window.
            if (TouchUtils.shouldHideInput(v, ev) && !DimenUtils.isTouchInView(ev, descEdit))
            {
                if (inputMethodManager.isActive())
                {
                    inputMethodManager.hideSoftInputFromWindow(descEdit.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view it hit.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, so any result in which all permissions are granted
        // opens the picker and dims the view.
        if (DimenUtils.isAllGranted(grantResults))
        {
            imagePickerPopup.show(9, this, headView, new Bundle(), null, null, 0, 0);
            wholeView.setBackgroundResource(R.color.all_view_bg);
            wholeView.setAlpha(0.5f);
        }
        else
        {
            ToastUtils.show(this, getString(R.string.permission_needed));
        }
    }

    /**
     * Requests all four permissions if any one is missing, using request code 0; if all are
     * granted it opens the picker straight away with the same dimming as
     * onRequestPermissionsResult.
     */
    private void checkAndRequestPermissions(TRBaseActivity activity)
    {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO}, 0);
        }
        else
        {
            imagePickerPopup.show(9, this, headView, new Bundle(), null, null, 0, 0);
            wholeView.setBackgroundResource(R.color.all_view_bg);
            wholeView.setAlpha(0.5f);
        }
    }

    // Copies the picked content into the temp avatar file
    private boolean copyUriToFile(Uri uri)
    {
        // Overwrites the temp avatar file with the content read from the URI. It returns false for
        // a null URI or an IOException.
        if (uri == null)
            return false;
        File file = new File(AvatarStore.getInstance().getTempAvatarPath());
        InputStream is = null;
        FileOutputStream fos = null;
        try
        {
            is = getContentResolver().openInputStream(uri);
            if (is != null)
            {
                fos = new FileOutputStream(file);
                // Copies in 4 KB chunks until read returns -1, so images of any size pass through
                // without being held in memory at once.
                byte[] buf = new byte[4096];
                int len;
                while ((len = is.read(buf)) != -1)
                {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            }
            // Reached after a completed copy; the finally block closes the output stream before
            // the input stream.
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (fos != null)
                    fos.close();
                if (is != null)
                    is.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
}
