package cb;

import android.net.Uri;

import java.util.ArrayList;

/**
 * A screen that lists media and asks the system for write access to some of them; the answer
 * comes back to the screen under the request code.
 */
public interface ListOperationHost {
    void requestMediaAccess(ArrayList<Uri> uris, int requestCode);
}
