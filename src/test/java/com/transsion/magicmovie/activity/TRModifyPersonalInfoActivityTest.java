/*
 * Exercises TRModifyPersonalInfoActivity against a server started through the SignInScreens
 * helpers. The cases are a nickname and a camera avatar saved and then served back, an unchanged
 * or blank profile that is never sent, and saves refused because the session was replaced. Each
 * test registers account u1 with the nickname Ada, signs it in as the current user and opens the
 * editor through editor, so the starting profile is Ada with an empty description and no image.
 * The camera is acted out by hand: the test writes the picture to the avatar path and feeds the
 * capture and crop results back through the shadow activity.
 */
package com.transsion.magicmovie.activity;

import static com.transsion.magicmovie.activity.SignInScreens.await;
import static com.transsion.magicmovie.activity.SignInScreens.start;
import static com.transsion.magicmovie.activity.SignInScreens.tap;
import static com.transsion.magicmovie.activity.SignInScreens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.manager.AvatarStore;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** The profile editor: a new nickname, and an avatar from the camera through the photo provider and the crop. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRModifyPersonalInfoActivityTest {
    private ShortVideoServer server;

    @Before
    public void setUp() throws Exception {
        server = SignInScreens.startServer();
        // Registers account u1 with the nickname Ada on the server; the next line signs it in and
        // stores it as the app's current user.
        server.signInRoutes.addAccount("1", "8035550123", "secret1", "u1", "Ada");
        UserManager.saveUser(3, server.signIn("u1"));
    }

    @After
    public void tearDown() {
        SignInScreens.stopServer(server);
    }

    /**
     * Starts the editor with userName Ada, an empty userDesc and an empty userImage, so any
     * nickname other than Ada or any new text counts as a change.
     */
    private static TRModifyPersonalInfoActivity editor() {
        return start(TRModifyPersonalInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TRModifyPersonalInfoActivity.class).putExtra("userName", "Ada").putExtra("userDesc", "").putExtra("userImage", ""));
    }

    @Test
    public void savesANewNicknameAndAnAvatarFromTheCamera() throws Exception {
        // The camera, storage and audio permissions are granted up front, so choosing the camera
        // is expected to start the capture intent directly rather than ask for permissions.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        TRModifyPersonalInfoActivity editor = editor();
        type(editor, R.id.editNickName, "Adaeze");
        // Tapping headView opens the picker as a PopupWindow, found through the shadow
        // application.
        tap(editor, R.id.headView);
        PopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        picker.getContentView().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture output is a content URI whose authority is the app's photo provider, not a
        // plain file URI.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.transsion.magicshow.photoprovider", output.getAuthority());

        // No camera runs here, so the test writes a 40x40 JPEG to the avatar path itself; the same
        // bytes are later compared with what the server stored and what it serves.
        File avatar = new File(AvatarStore.getInstance().getAvatarPath());
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A capture that writes to EXTRA_OUTPUT returns RESULT_OK with no data intent, and the
        // editor answers by starting a crop on that same URI.
        Shadows.shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(output, crop.intent.getData());
        // Once the crop result arrives the picker popup is no longer showing.
        Shadows.shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertTrue(!picker.isShowing());

        // Saving finishes the editor with RESULT_OK and the new name in the name extra, after the
        // server holds both the nickname and the avatar bytes.
        tap(editor, R.id.tvGo);
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
        assertEquals("Adaeze", Shadows.shadowOf(editor).getResultIntent().getStringExtra("name"));
        assertEquals("Adaeze", server.signInRoutes.user("u1").name);
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), server.signInRoutes.avatar("u1"));

        // the account tab reloads the profile; the avatar URL it hands the editor serves the saved picture
        PrefUtils.setPrivacyState(3);
        // Opening the main activity's account tab and then its edit icon yields an editor intent
        // whose userImage URL is read back to prove the server serves the saved picture unchanged.
        TRMainActivity main = start(TRMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), TRMainActivity.class));
        tap(main, R.id.layoutBt3);
        // imgEdit exists only after the account tab's profile view has loaded, so the test waits
        // for it before tapping.
        await(() -> main.findViewById(R.id.imgEdit) != null);
        tap(main, R.id.imgEdit);
        String url = Shadows.shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("userImage");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(avatar.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aBlankOrUnchangedProfileIsNotSent() throws Exception {
        TRModifyPersonalInfoActivity editor = editor();
        tap(editor, R.id.tvGo);
        // Saving an unchanged profile only shows the no_any_change toast and sends nothing.
        assertEquals(editor.getString(R.string.no_any_change), ShadowToast.getTextOfLatestToast());
        // A blank nickname disables tvGo even when the description has changed, and the server
        // name stays Ada.
        type(editor, R.id.editNickName, "");
        type(editor, R.id.editUserDesc, "hello");
        assertTrue(!editor.findViewById(R.id.tvGo).isEnabled());
        assertEquals("Ada", server.signInRoutes.user("u1").name);
    }

    @Test
    public void aRefusedSaveCanBeTriedAgain() throws Exception {
        TRModifyPersonalInfoActivity editor = editor();
        // Signing u1 in again on the server leaves the editor with an older session; the save is
        // refused and the app signs the user out.
        server.signIn("u1");
        type(editor, R.id.editNickName, "Adaeze");
        tap(editor, R.id.tvGo);
        await(() -> !UserManager.isLogin());
        android.widget.TextView save = editor.findViewById(R.id.tvGo);
        // After the refusal tvGo shows its save label again and is enabled, so the user can retry.
        assertEquals(editor.getString(R.string.save), save.getText().toString());
        assertTrue(save.isEnabled());
    }

    @Test
    public void anExpiredSessionIsDropped() throws Exception {
        TRModifyPersonalInfoActivity editor = editor();
        server.signIn("u1");
        type(editor, R.id.editNickName, "Adaeze");
        tap(editor, R.id.tvGo);
        await(() -> !UserManager.isLogin());
        // The editor stays open rather than finishing, and the server keeps the old name Ada.
        assertTrue(!editor.isFinishing());
        assertEquals("Ada", server.signInRoutes.user("u1").name);
    }
}
