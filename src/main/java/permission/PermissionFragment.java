/*
 * Shows the device's videos in a list of choices once read access to videos is granted, and asks
 * for that access first when needed. After the view is created the permission is checked: if
 * granted, load() runs; if not, a request is made, and its answer comes back through
 * onRequestPermissionsResult to onPermissionResult, which either loads or shows the hint. Loading
 * queries videos on a background executor and hands them to the adapter on the UI thread.
 * withActivity must be called before the view is created, because clicks and loading use that
 * activity.
 */
package permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.magicshow.R;
import com.transsion.magicvideo.adapter.BucketDateAdapter;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.utils.CustomLinearLayoutManager;

import java.util.ArrayList;

import executor.BackgroundExecutor;
import media.MediaQuery;

/**
 * The page's video list, shown once the permission to read videos is granted: each row is a
 * choice that goes to the activity's onMediaSelectChanged.
 */
public class PermissionFragment extends Fragment implements fragments.PermissionFragment {
    /**
     * Request code sent with the permission request; it comes back as onPermissionResult's code.
     */
    public static final int REQUEST_READ_VIDEO = 11;

    public BaseActivity activity;
    public BucketDateAdapter adapter;
    public TextView hintView;

    public PermissionFragment withActivity(BaseActivity activity) {
        this.activity = activity;
        return this;
    }

    static String permission() {
        // On Android 13 (API 33) and later the video-specific media permission is asked; earlier
        // versions ask for external storage read.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_video, container, false);
        hintView = view.findViewById(R.id.tv_permission_hint);
        RecyclerView list = view.findViewById(R.id.rv_video_list);
        adapter = new BucketDateAdapter(inflater.getContext());
        adapter.setSelectMode(BucketDateAdapter.MODE_CHOOSE);
        list.setLayoutManager(new CustomLinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The row's chosen state returned by toggle goes to the activity together with the
            // row's item.
            boolean selected = adapter.toggle(position);
            activity.onMediaSelectChanged(adapter.getItem(position), selected);
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireContext().checkSelfPermission(permission()) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            requestPermissions(new String[]{permission()}, REQUEST_READ_VIDEO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result, which the system gives when the request is interrupted, counts as
        // denied.
        onPermissionResult(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onPermissionResult(int permissionCode, boolean granted) {
        if (granted) {
            load();
        } else {
            hintView.setVisibility(View.VISIBLE);
        }
    }

    public void load() {
        hintView.setVisibility(View.GONE);
        BackgroundExecutor.execute(() -> {
            ArrayList<MediaItem> items = MediaQuery.queryByName(activity.getContentResolver(), "");
            // The query runs off the UI thread, but the adapter's data is replaced only on it.
            activity.runOnUiThread(() -> adapter.setNewData(items));
        });
    }
}
