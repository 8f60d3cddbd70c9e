package com.transsion.magicmovie.utils;

import android.net.Uri;

/** Reads a link's query parameters. */
public final class UrlParser {
    private UrlParser() {
    }

    /** The parameters of one link; a name is matched without regard to case. */
    public static class UrlParams {
        private final Uri uri;

        public UrlParams(String url) {
            uri = Uri.parse(url == null ? "" : url);
        }

        /** The parameter's value, or null when the link has none. */
        public String getParam(String name) {
            if (uri.isOpaque()) return null;
            for (String key : uri.getQueryParameterNames()) {
                if (key.equalsIgnoreCase(name)) return uri.getQueryParameter(key);
            }
            return null;
        }
    }
}
