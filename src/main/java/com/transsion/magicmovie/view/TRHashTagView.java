/*
 * Shows up to five hashtag labels from a list of tag entries and reports taps on them. The
 * constructor inflates the layout, onFinishInflate collects the five TextViews, and setData
 * replaces the entries. Both onFinishInflate and setData then call refreshTags, which writes each
 * entry's name and colour into its slot and hides the unused slots. A tap is debounced and passed
 * to the current OnTagClickListener with the entry bound to that slot.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.transsion.components.entry.TRHashTagEntry;
import com.transsion.magicmovie.util.DebouncedClickListener;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

public class TRHashTagView extends FrameLayout {

    public interface OnTagClickListener{

        void onTagClick(@NonNull TRHashTagEntry entry);
    }

    /**
     * Fixed slots in index order; stays empty until onFinishInflate runs, and until then
     * refreshTags shows nothing.
     */
    private List<TextView> tagViews = new ArrayList<>();

    /**
     * Copy of the last list given to setData; entries past the fifth are kept but never shown.
     */
    private List<TRHashTagEntry> tagEntries = new ArrayList<>();

    private OnTagClickListener tagClickListener;

    public TRHashTagView(@NonNull Context context) {
        this(context, null);
    }

    public TRHashTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRHashTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tr_hashtag_view, this);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {

        this.tagClickListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Cleared first so a repeated call does not append a second set of slots.
        tagViews.clear();
        tagViews.add((TextView) findViewById(R.id.tagName0));
        tagViews.add((TextView) findViewById(R.id.tagName1));
        tagViews.add((TextView) findViewById(R.id.tagName2));
        tagViews.add((TextView) findViewById(R.id.tagName3));
        tagViews.add((TextView) findViewById(R.id.tagName4));

        refreshTags();
    }

    public void setData(List<TRHashTagEntry> list) {

        // A null list keeps the previous entries, but the slots are still redrawn.
        if (list != null) {
            tagEntries.clear();
            tagEntries.addAll(list);
        }

        refreshTags();
    }

    private void refreshTags() {

        for (int i = 0; i < 5; i++) {

            // Guards the case where fewer than five slots were found.
            if (i >= tagViews.size()) break;

            final TextView tagView = tagViews.get(i);

            if (tagEntries.size() > i) {

                final TRHashTagEntry entry = tagEntries.get(i);
                tagView.setVisibility(View.VISIBLE);
                // A tag named "music" shows as "# music".
                tagView.setText("# " + entry.getTagName());

                try {

                    tagView.setTextColor(Color.parseColor(entry.getTagColor()));

                } catch (Exception e) {

                    // Any exception from parsing, such as an unreadable colour string, leaves the
                    // label white instead of failing the whole refresh.
                    tagView.setTextColor(Color.WHITE);

                    Log.e("TRHashTagView", "Exception", e);
                }

                // The entry is captured per slot, and the listener is read at click time, so a
                // listener set after setData still receives taps.
                tagView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {

                        if (tagClickListener != null) {
                            tagClickListener.onTagClick(entry);
                        }
                    }
                });

            } else {

                // GONE rather than INVISIBLE, so an empty slot takes no space.
                tagView.setVisibility(View.GONE);
            }
        }
    }
}
