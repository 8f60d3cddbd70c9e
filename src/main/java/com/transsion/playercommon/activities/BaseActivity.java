package com.transsion.playercommon.activities;

/**
 * The player's screens' base: the skin, system-bar, permission-dispatch and media-store work of
 * com.transsion.activities.BaseActivity under the name that the player's code uses.
 */
public class BaseActivity extends com.transsion.activities.BaseActivity {
}
