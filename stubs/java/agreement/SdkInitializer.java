package agreement;

import android.content.Context;

/**
 * Stand-in for the vendor's user-agreement SDK (not public): the check answers at once that
 * nothing new needs agreeing to.
 */
public class SdkInitializer {
    private static SdkInitializer instance;

    public static SdkInitializer getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new SdkInitializer();
    }

    public void checkAgreement(int type, String key, String packageName, AgreementCallback callback) {
        if (callback != null) callback.onResult(0, "agreed");
    }

    public interface AgreementCallback {
        void onResult(int code, String message);
    }
}
