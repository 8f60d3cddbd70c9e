package com.transsion.magicmovie.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps whitespace and emoji (characters outside the basic plane) out of a password or nickname field. */
public class PasswordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c) || Character.isSurrogate(c)) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        return dropped ? kept : null;
    }
}
