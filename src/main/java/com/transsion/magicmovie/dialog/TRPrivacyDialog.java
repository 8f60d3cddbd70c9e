/*
 * A privacy consent dialog whose body text has its policy-link phrase turned into red clickable
 * spans that open the privacy URL. Confirm and close clicks are forwarded to listeners set by the
 * caller; the dialog does not close itself on either one. Cancelling it, for example with the back
 * key, finishes the host activity.
 */
package com.transsion.magicmovie.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.transsion.magicmovie.utils.ClickableLinkSpan;
import com.transsion.magicshow.R;

public class TRPrivacyDialog extends DialogFragment implements View.OnClickListener {

    private View.OnClickListener confirmListener;
    private View.OnClickListener closeListener;

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Cancelable, so a cancel reaches onCancel below and closes the host activity.
        setCancelable(true);
        View viewGroup = inflater.inflate(R.layout.tr_dialog_privacy, container, false);
        TextView confirmView = (TextView) viewGroup.findViewById(R.id.tvConfirm);

        View closeView = viewGroup.findViewById(R.id.imgClose);
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // Any exception while building the linked text is logged, and the dialog still shows,
        // without the links.
        try {
            loadPrivacyContent(viewGroup, getString(R.string.gdpr_privacy_url));
        } catch (Exception e) {
            Log.e("TRPrivacyDialog", "TRPrivacyDialog", e);
        }
        return viewGroup;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The spans are laid from the index findLastIndex returns. LinkMovementMethod is what makes
     * them respond to taps.
     */
    private void loadPrivacyContent(View container, final String link) {
        final Uri uri = Uri.parse(link);
        TextView tvContentView = (TextView) container.findViewById(R.id.tvContent);
        tvContentView.setMovementMethod(LinkMovementMethod.getInstance());
        tvContentView.setHighlightColor(getResources().getColor(R.color.red));

        String text = getString(R.string.gdpr_content);
        String linkText = getString(R.string.privacy_policy_link_text);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        applyLinkSpans(text, linkText, ssb, new ClickableLinkSpan.OnLinkClickListener() {
            @Override
            public void onLinkClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
            }
        }, findLastIndex(text, linkText));
        tvContentView.setText(ssb);
    }

    /**
     * Two passes of lastIndexOf, each starting just before the previous hit, find the
     * second-to-last occurrence. For "A link B link" (length 13) the first pass finds 9 and the
     * second finds 2, so the result is 2. With fewer than two occurrences a pass yields -1, and
     * the result falls back to 0.
     */
    private int findLastIndex(String text, String substr) {
        int index = text.length();
        for (int i = 0; i < 2; i++) {
            index = index - 1;
            index = text.lastIndexOf(substr, index);
        }
        if (index >= text.length() || index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * Marks every occurrence of linkText at or after fromIndex, recursing once per match. Each
     * search starts one past the previous match's start.
     */
    private void applyLinkSpans(String text,
                                String linkText,
                                SpannableStringBuilder ssb,
                                ClickableLinkSpan.OnLinkClickListener listener,
                                int fromIndex) {
        int startIndex = text.indexOf(linkText, fromIndex);
        if (startIndex != -1) {
            ssb.setSpan(new ClickableLinkSpan(getResources().getColor(R.color.red), listener),
                    startIndex,
                    startIndex + linkText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            applyLinkSpans(text, linkText, ssb, listener, startIndex + 1);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The tag lookup uses this fragment's own manager, which is null until it is attached. For
        // a fresh instance only isAdded decides, and the passed manager is not searched.
        Fragment fmFramgment = getFragmentManager() != null
                ? getFragmentManager().findFragmentByTag(tag) : null;
        if (!isAdded() && fmFramgment == null) {
            try {
                fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    fragmentManager.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes the fragment through its own transaction, without onCancel, so dismissing here does
     * not finish the host activity.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                break;
            case R.id.imgClose:
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                break;
        }
    }
}
