/*
 * Bottom-sheet guide screen that declares no required permissions. It inflates a two-step guide
 * and fills in the step numbers. Both the close and the confirm button dismiss it, each reporting
 * a different event.
 */
package com.transsion.sniffer_load;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.transsion.playercommon.activities.RxPermissionOSBottomSheetDialog;

import eventstats.EventReporter;

import rb.ActivityLauncher;

import res.R;

public class WhatsAppLeadActivity extends RxPermissionOSBottomSheetDialog {

    /**
     * Builds an explicit intent for this class and launches it through ActivityLauncher with the
     * caller's context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WhatsAppLeadActivity.class);
        ActivityLauncher.startActivity(intent, context);
    }

    @Override
    public boolean isPermissionRequired() {
        // Returns false, so this screen declares no required permissions to its base class.
        return false;
    }

    @Override
    public void initContentView() {
        // The base content setup runs before the guide view is built.
        super.initContentView();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_for_whatapp_guide, null);

        ImageView closeButton = (ImageView)contentView.findViewById(R.id.close_btn);
        TextView stepOneText = (TextView)contentView.findViewById(R.id.tv_s1);
        TextView stepTwoText = (TextView)contentView.findViewById(R.id.tv_s2);
        // Both steps use the same format string, wahtsapp_step1, and differ only in the number
        // argument, 1 or 2.
        stepOneText.setText(this.getString(R.string.wahtsapp_step1, new Object[]{1}));
        stepTwoText.setText(this.getString(R.string.wahtsapp_step1, new Object[]{2}));
        Button confirmButton = (Button)contentView.findViewById(R.id.btn_confirm);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WhatsAppLeadActivity.this.dismissDialog();
                EventReporter.report("dl_wa_guide_close");
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WhatsAppLeadActivity.this.dismissDialog();
                EventReporter.report("dl_wa_guide_go");
            }
        });
        // The sheet is made non-cancelable, leaving the close and confirm buttons as the ways to
        // dismiss it.
        this.showBottomSheet(contentView).setCancelable(false);
    }

}
