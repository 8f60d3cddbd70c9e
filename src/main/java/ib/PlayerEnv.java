package ib;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The player core reads its context from Utils.getApp(); a window's controls set it first. */
public final class PlayerEnv {
    private PlayerEnv() {
    }

    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }
}
