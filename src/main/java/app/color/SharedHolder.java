/*
 * getHelper on the single static INSTANCE creates a Helper on first need and returns the stored
 * one afterwards.
 */
package app.color;

import androidx.annotation.NonNull;

import common.Helper;

public class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();

    public Helper helper;

    @NonNull
    public Helper getHelper() {
        if (helper == null) {
            helper = new Helper();
        }
        return helper;
    }
}
