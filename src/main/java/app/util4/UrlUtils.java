/*
 * Edits query parameters in URL strings by plain text search and opens URLs in another app.
 * setQueryParam splits off any #fragment with splitFragment and then either replaces an existing
 * key's value through replaceValueAt or appends the pair through appendFirstQuery or appendQuery.
 * It then reattaches the fragment, and addParams applies it once per map entry.
 */
package app.util4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public class UrlUtils {

    public static String replaceValueAt(String url, String value, int startIndex) {
        // The value runs up to the next '&' or the end of the string, and that whole span is
        // replaced whatever its length.
        int endIndex = url.indexOf('&', startIndex);
        if (endIndex == -1) endIndex = url.length();
        StringBuilder builder = new StringBuilder(url);
        builder.replace(startIndex, endIndex, value);
        return builder.toString();
    }

    public static String setQueryParam(String originUrl, String key, String pickerId) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        String[] anchor = new String[1];
        String url = splitFragment(originUrl, anchor);
        String paramKey = key + '=';
        int queryBegin = url.indexOf('?');
        if (queryBegin < 0) {
            String qp = appendFirstQuery(url, paramKey, pickerId) + anchor[0];
            return qp;
        }
        // Searching for '&key=' or '?key=' rather than 'key=' alone keeps key y from matching
        // inside xy=. For example, a?x=1&y=2#f with y set to 9 finds '&y=' at 5, the value begins
        // at 5 + 1 + 2 = 8, and the result is a?x=1&y=9#f.
        int startIndex = url.indexOf('&' + paramKey, queryBegin);
        if (startIndex == -1) {
            startIndex = url.indexOf('?' + paramKey, queryBegin);
        }
        if (startIndex != -1) {
            int valueBegin = startIndex + 1 + paramKey.length();
            String qp = replaceValueAt(url, pickerId, valueBegin) + anchor[0];
            return qp;
        } else {
            String qp = appendQuery(url, paramKey, pickerId) + anchor[0];
            return qp;
        }
    }

    public static String addParams(String url, Map<String, String> qps) {
        if (qps != null && !qps.isEmpty()) {
            for (Map.Entry<String, String> entry : qps.entrySet()) {
                // Entries are applied in the map's iteration order, and keys already present are
                // overwritten in place.
                url = UrlUtils.setQueryParam(url, entry.getKey(), entry.getValue());
            }
        }
        return url;
    }

    public static String splitFragment(String url, String[] anchor) {
        // anchor is an output slot: when the array is given, anchor[0] receives the fragment
        // including '#', or an empty string if there is none.
        int anchorBegin = url.indexOf('#');
        if (anchorBegin < 0) {
            if (anchor != null) anchor[0] = "";
            return url;
        }
        if (anchor != null) anchor[0] = url.substring(anchorBegin);
        return url.substring(0, anchorBegin);
    }

    public static String appendQuery(String url, String paramKey, String pickerId) {
        StringBuilder sb = new StringBuilder(url);
        // A separator is added only when the URL does not already end in '&' or '?', so "a?"
        // becomes "a?k=v".
        if (!(url.endsWith("&") || url.endsWith("?"))) {
            sb.append('&');
        }
        sb.append(paramKey).append(pickerId);
        return sb.toString();
    }

    public static String appendFirstQuery(String url, String paramKey, String pickerId) {
        StringBuilder sb = new StringBuilder(url);
        sb.append('?').append(paramKey).append(pickerId);
        return sb.toString();
    }

    /**
     * Hands the URL to whichever app views it; nothing happens when none does.
     */
    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
    }
}
