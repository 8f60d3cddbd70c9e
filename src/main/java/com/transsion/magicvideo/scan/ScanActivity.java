/*
 * Shows the scan screen over a black window for a list of files and a current position. That list
 * and position live in the static WhatsappScanHolder. On a fresh start the activity reads them
 * from the holder. After recreation it restores them from the saved bundle and writes them back
 * into the holder, so the scan UI started by ScanHelper.show sees the same data. Destroying the
 * activity empties the holder and resets the position to 0.
 */
package com.transsion.magicvideo.scan;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.tools.beans.WhatsappFile;

import java.util.ArrayList;
import java.util.List;

import res.R;

import rb.ScanHelper;
import rb.WhatsappScanHolder;

import ua.ScanConfigBuilder;

public class ScanActivity extends BaseActivity {
    private List<WhatsappFile> whatsappFiles;
    private int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        applyBlackWindowStyle();
        // A non-null bundle means recreation. The holder may have been cleared by onDestroy, so
        // the saved copy is the source, and it is pushed back before ScanHelper.show runs.
        if (savedInstanceState != null) {
            whatsappFiles = savedInstanceState.getParcelableArrayList("scan_whatsapp_file_list");
            currentPosition = savedInstanceState.getInt("scan_whatsapp_cur_position");
            WhatsappScanHolder.setFiles(whatsappFiles);
            WhatsappScanHolder.setPosition(currentPosition);
        } else {
            whatsappFiles = WhatsappScanHolder.getFiles();
            currentPosition = WhatsappScanHolder.getPosition();
        }
        ScanConfigBuilder configBuilder = new ScanConfigBuilder().attach(this);
        ScanHelper.show(this, configBuilder, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared holder so a later scan screen does not start with a stale list or
        // position.
        WhatsappScanHolder.clearFiles();
        WhatsappScanHolder.setPosition(0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The cast assumes the list is an ArrayList. If it is another List type, this throws
        // ClassCastException.
        outState.putParcelableArrayList("scan_whatsapp_file_list", (ArrayList<? extends Parcelable>) whatsappFiles);
        outState.putInt("scan_whatsapp_cur_position", currentPosition);
        super.onSaveInstanceState(outState);
    }

    public void applyBlackWindowStyle() {
        getWindow().setBackgroundDrawableResource(R.color.black);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        // Before API 26 the decor view keeps whatever flags it already had.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // on API 26+ all system UI flags are cleared
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uiOptions = 0;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}
