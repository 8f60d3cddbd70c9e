package com.transsion.magicmovie.util;

/** The older package of {@link com.transsion.magicmovie.listener.DebouncedClickListener}. */
public abstract class DebouncedClickListener extends com.transsion.magicmovie.listener.DebouncedClickListener {
}
