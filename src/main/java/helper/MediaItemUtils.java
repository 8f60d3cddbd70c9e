package helper;

import com.transsion.dbdata.beans.media.MediaItem;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/** Checks on lists of media items. */
public class MediaItemUtils {
    /** Drops the items whose files are gone. */
    public static void checkItems(List<MediaItem> items) {
        for (Iterator<MediaItem> it = items.iterator(); it.hasNext(); ) {
            MediaItem item = it.next();
            if (item.data == null || !new File(item.data).exists()) {
                it.remove();
            }
        }
    }
}
