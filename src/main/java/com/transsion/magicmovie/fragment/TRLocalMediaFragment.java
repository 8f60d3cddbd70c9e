/*
 * Lets the user pick one local video. onCreateView builds the views and starts a LocalMediaLoader
 * whose callback either fills TRLocalMediaView or reveals the empty-hint stub. Tapping an item
 * stores it and shows the confirm button; confirm opens TRVideoEditActivity with that item's path,
 * passing on any post-tag extras from the host's intent. Back reports the event and uses the base
 * finishActivity, which finishes the host, and onDestroy releases the loader.
 */
package com.transsion.magicmovie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;

import com.transsion.components.entry.LocalMediaEntry;
import com.transsion.magicmovie.activity.TRVideoEditActivity;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.media.LocalMediaLoader;
import com.transsion.magicmovie.report.EventReporter;
import com.transsion.magicmovie.view.TRLocalMediaView;
import com.transsion.magicshow.R;

import java.util.List;

public class TRLocalMediaFragment extends TRBaseFragment {
    private ViewGroup rootView;
    private TRLocalMediaView localMediaView;
    private ImageView backImage;
    private Button confirmButton;
    private LocalMediaLoader loader;
    private LocalMediaEntry selectedItem;
    private ViewStub emptyStub;

    /**
     * Only the most recently tapped item is kept; the confirm button stays visible until the next
     * load result hides it.
     */
    private final TRLocalMediaView.OnItemClickListener itemClickListener = new TRLocalMediaView.OnItemClickListener() {
        @Override
        public void onItemClick(LocalMediaEntry item, int position) {
            selectedItem = item;
            confirmButton.setVisibility(View.VISIBLE);
        }
    };

    DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back_img:
                    EventReporter.getInstance().reportLocalMediaBack();
                    TRLocalMediaFragment.this.finishActivity();
                    break;
                case R.id.confirm_image:
                    // Confirm does nothing until an item has been tapped. The post-tag id and name
                    // are copied only when the host intent carries "postTagId". Starting from the
                    // fragment with request code 110 routes the result back to this fragment.
                    if (selectedItem != null) {
                        Intent intent = new Intent(getActivity(), TRVideoEditActivity.class);
                        intent.putExtra("MP4_PATH", selectedItem.getPath());
                        intent.putExtra("fromMedia", true);
                        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().hasExtra("postTagId")) {
                            intent.putExtra("postTagId", getActivity().getIntent().getIntExtra("postTagId", -1));
                            intent.putExtra("postTagName", getActivity().getIntent().getStringExtra("postTagName"));
                        }
                        startActivityForResult(intent, 110);
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.tr_local_media, container, false);
        localMediaView = (TRLocalMediaView) rootView.findViewById(R.id.local_media_view);
        backImage = (ImageView) rootView.findViewById(R.id.back_img);
        confirmButton = (Button) rootView.findViewById(R.id.confirm_image);
        // A ViewStub inflates its layout the first time it is made visible, so the empty hint
        // costs nothing while media exists.
        emptyStub = ((ViewStub) rootView.findViewById(R.id.vs_empty_hint));

        localMediaView.setOnClickItemListener(itemClickListener);
        backImage.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);

        // Loading starts in onCreateView, so every new view triggers a fresh load. Any earlier
        // loader is released first; the last one is released in onDestroy.
        if (loader != null) {
            loader.release();
        }
        // The content resolver comes from getContext(), so this needs an attached fragment.
        loader = new LocalMediaLoader(getContext().getContentResolver());
        loader.setCallback(loaderCallback);
        loader.load();
        return rootView;
    }

    private LocalMediaLoader.LoadCallback loaderCallback = new LocalMediaLoader.LoadCallback() {
        @Override
        public void onLoaded(List<LocalMediaEntry> result) {
            // A non-empty result shows the list and hides the hint and the confirm button, which
            // only reappears after another tap. A null or empty result hides the list and shows
            // the hint.
            if (result != null && result.size() > 0) {
                confirmButton.setVisibility(View.GONE);
                localMediaView.setVisibility(View.VISIBLE);
                emptyStub.setVisibility(View.GONE);
                localMediaView.setDataChange(result);
            } else {
                localMediaView.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                emptyStub.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Nulling the field after release keeps a later onCreateView from releasing the same
        // loader twice.
        super.onDestroy();
        if (loader != null) {
            loader.release();
            loader = null;
        }
    }
}
