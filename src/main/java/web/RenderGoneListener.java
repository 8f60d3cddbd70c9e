/*
 * Callback for a WebView whose render process has ended; it gets the view and the detail and
 * returns a boolean.
 */
package web;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

public interface RenderGoneListener {

    boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail);

}
