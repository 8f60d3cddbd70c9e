package com.transsion.magicmovie.manager;

import com.transsion.components.utils.ContextUtils;

import java.io.File;

/** Where the user's own avatar picture is kept, and the temporary file a new one is taken into. */
public final class AvatarStore {
    private static final AvatarStore INSTANCE = new AvatarStore();

    private AvatarStore() {
    }

    public static AvatarStore getInstance() {
        return INSTANCE;
    }

    public String getAvatarPath() {
        return new File(ContextUtils.getContext().getFilesDir(), "avatar.jpg").getPath();
    }

    public String getTempAvatarPath() {
        return new File(ContextUtils.getContext().getFilesDir(), "avatar_tmp.jpg").getPath();
    }
}
