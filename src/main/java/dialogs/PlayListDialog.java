/*
 * A dialog fragment that lists the MusicPlayManager queue: the header shows the queue's title and
 * song count, the list shows the songs through PlayListAdapter, and a tap plays that position in
 * the manager and closes the dialog. It reads the queue once, when its view is made, so later
 * queue changes don't show until it is opened again.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.audio.R;
import com.transsion.audio.adapter.PlayListAdapter;

import java.util.ArrayList;

import app.music2.MusicPlayManager;

/** The play queue over the page: its name and songs; a tap plays that song. */
public class PlayListDialog extends DialogFragment {
    public PlayListAdapter adapter;

    public void show(Context context, String tag) {
        // Assumes the context is a FragmentActivity; any other context fails the cast.
        show(((FragmentActivity) context).getSupportFragmentManager(), tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_play_filelist, container, false);
        MusicPlayManager manager = MusicPlayManager.getInstance();
        ArrayList<?> queue = manager.getPlayList();
        ((TextView) view.findViewById(R.id.tv_play_list_name)).setText(
                getString(R.string.audio_play_list_count, manager.getPlayListTitle() == null ? "" : manager.getPlayListTitle(), queue.size()));
        RecyclerView list = view.findViewById(R.id.rv_play_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new PlayListAdapter(R.layout.item_audio_play_list, inflater.getContext(), false);
        // The adapter gets its own copy of the list, so changes to it don't touch the manager's
        // queue.
        adapter.setNewData(new ArrayList<>(manager.getPlayList()));
        adapter.setOnItemClickListener((a, v, position) -> {
            manager.playItemAt(position, false);
            dismiss();
        });
        list.setAdapter(adapter);
        return view;
    }
}
