package callback;

import java.util.List;

import record.DownloadRecord;

/** Gets the stored records of the M3U8 downloads. */
public interface RecordsCallback {
    void onLoaded(List<DownloadRecord> records);
}
