package scan;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.AudioItem;

import java.util.Map;
import java.util.HashMap;

import media.MediaLoader;

/** The media library's audio files: the uri of each by its path, read when first asked for. */
public final class AudioScanner {
    private static AudioScanner instance;
    public final Map<String, Uri> uriMap = new HashMap<>();

    public static synchronized AudioScanner getInstance() {
        if (instance == null) {
            instance = new AudioScanner();
            instance.scan();
        }
        return instance;
    }

    public void scan() {
        for (AudioItem item : MediaLoader.queryAudio(Utils.getApp(), false)) {
            if (item.data != null && item.getUri() != null) {
                uriMap.put(item.data, item.getUri());
            }
        }
    }
}
