/*
 * Stand-in: BaseRecyclerViewAdapterHelper 2.x's SimpleClickListener, which no registry serves.
 * This project's code uses only its log tag.
 */
package com.chad.library.adapter.base.listener;

public abstract class SimpleClickListener {
    public static String TAG = "SimpleClickListener";
}
