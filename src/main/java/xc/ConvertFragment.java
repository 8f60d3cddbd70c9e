/*
 * Shows the converted audio files in a list, plays one on a tap, and opens a file-action menu on a
 * long press. onCreateView builds the list and its BaseQuickAdapter. onViewCreated then observes
 * the activity-scoped ConvertViewModel: a new convert-audio list replaces converts, and a
 * bucket-list change only triggers a refresh. Both observers feed show(), which needs the adapter
 * and empty view from onCreateView. A menu choice builds a FileOperateUtils and hands it to the
 * hosting ConvertActivity.
 */
package xc;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.audio.activities.AudioPlayerActivity;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.entity.ConvertAudio;
import com.transsion.magicshow.R;
import com.transsion.playercommon.fileutis.FileOperateUtils;
import com.transsion.tools.activities.ConvertActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vb.ConvertViewModel;

/**
 * The converted audio files, newest first; a tap plays one in the audio player. The list follows
 * the convert_audio table and drops files that are gone when the media library changes.
 */
public class ConvertFragment extends Fragment {
    /**
     * play() stamps this flag on the player's data, and showMenu() passes it to FileOperateUtils,
     * so both use the same list flag.
     */
    public static final int LIST_FLAG_CONVERTED = 31;
    /** The long-press menu's entries and the FileOperateUtils action of each. */
    public static final int[] MENU_LABELS = {R.string.rename, R.string.share, R.string.delete, R.string.info};
    /**
     * This array runs parallel to MENU_LABELS. The dialog's chosen index picks the action here, so
     * the two arrays must keep the same length and order. For example, tapping the second label,
     * share, sends action 4.
     */
    public static final int[] MENU_ACTIONS = {2, 4, 5, 6};

    public BaseQuickAdapter<ConvertAudio, BaseViewHolder> adapter;
    public TextView emptyView;
    /**
     * Holds the last list the view model delivered, before the existence filter. It starts empty,
     * so a bucket update that arrives first shows an empty list instead of failing.
     */
    private List<ConvertAudio> converts = new ArrayList<>();

    /**
     * Returns this same fragment and does not use the context.
     */
    public ConvertFragment create(Context context) {
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_convert, container, false);
        emptyView = view.findViewById(R.id.tv_convert_empty);
        RecyclerView list = view.findViewById(R.id.rv_convert_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new BaseQuickAdapter<ConvertAudio, BaseViewHolder>(R.layout.item_convert_audio) {
            @Override
            protected void convert(BaseViewHolder helper, ConvertAudio item) {
                // Shows only the file name of the stored path. For example, /sdcard/a/b.m4a is
                // shown as b.m4a.
                helper.setText(R.id.tv_convert_name, new File(item.data).getName());
                // The listener is set each time a row is bound, so it always captures that row's
                // current item. Returning true consumes the long press.
                helper.itemView.setOnLongClickListener(v -> {
                    showMenu(item);
                    return true;
                });
            }
        };
        // The item is looked up at tap time. play() returns early on a null item.
        adapter.setOnItemClickListener((a, v, position) -> play(adapter.getItem(position)));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key is the activity, so fragments in the same activity share one ConvertViewModel
        // and its LiveData.
        ConvertViewModel viewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(ConvertViewModel.class);
        // Observing with the view lifecycle stops updates after the view is destroyed, so show()
        // never runs against a torn-down view.
        viewModel.getConvertAudios().observe(getViewLifecycleOwner(), list -> {
            converts = list;
            show();
        });
        // The bucket data itself is ignored. Any media change just reruns the existence check on
        // the current converts.
        viewModel.getAudioBucketList().observe(getViewLifecycleOwner(), buckets -> show());
    }

    /**
     * Rebuilds the shown list from scratch on every call. Rows with a null path or a missing file
     * are dropped: three rows with one deleted file show two. The empty text appears only when no
     * row survives.
     */
    void show() {
        List<ConvertAudio> present = new ArrayList<>();
        for (ConvertAudio item : converts) {
            if (item.data != null && new File(item.data).exists()) {
                present.add(item);
            }
        }
        adapter.setNewData(present);
        emptyView.setVisibility(present.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void play(ConvertAudio item) {
        if (item == null) {
            return;
        }
        // The played item is built from the file on disk, not from the table row's other columns.
        PlayAudioData data = PlayAudioData.convertToPlayAudioData(AudioItem.fromFile(new File(item.data)));
        data.listFlag = LIST_FLAG_CONVERTED;
        data.folderName = getString(R.string.convert_to_audio);
        data.isFromAppInternal = true;
        AudioPlayerActivity.start(requireContext(), data);
    }

    /** Rename, share, delete or show the details of a converted file. */
    void showMenu(ConvertAudio item) {
        // Labels are resolved in MENU_LABELS order each time the menu opens.
        String[] labels = new String[MENU_LABELS.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = getString(MENU_LABELS[i]);
        }
        new AlertDialog.Builder(requireContext()).setItems(labels, (dialog, which) -> {
            // The cast requires ConvertActivity as the host; any other host throws
            // ClassCastException here.
            ConvertActivity activity = (ConvertActivity) requireActivity();
            // The helper works on the file as an AudioItem, built by audioItemOf.
            FileOperateUtils utils = new FileOperateUtils(activity, audioItemOf(item), LIST_FLAG_CONVERTED);
            utils.setAudio(true);
            // The list follows the convert_audio table, so a rename or delete shows by itself.
            utils.setOperateListener(new FileOperateUtils.OperateListener() {
                @Override
                public void onDeleted() {
                }

                @Override
                public void onRenamed(String newName, String newPath) {
                }
            });
            // Storing the helper on the activity keeps it reachable after this dialog callback
            // returns.
            activity.fileOperateUtils = utils;
            // The chosen index maps straight to its action code, so label i runs action i.
            utils.onMenuItemSelected(MENU_ACTIONS[which], "convert_audio", false);
        }).show();
    }

    /** The converted file as a song: its rows in convert_audio are found by the video's media id. */
    static AudioItem audioItemOf(ConvertAudio item) {
        File file = new File(item.data);
        AudioItem audio = AudioItem.fromFile(file);
        // A null mediaId becomes -1.
        audio.id = item.mediaId != null ? item.mediaId : -1;
        audio.uri = Uri.fromFile(file);
        // The MIME type is always audio/mp4, whatever the file's extension.
        audio.mineType = "audio/mp4";
        return audio;
    }
}
