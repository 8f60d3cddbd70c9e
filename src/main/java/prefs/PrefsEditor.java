package prefs;

import android.content.SharedPreferences;

/**
 * An edit of the account preferences: edit(), then editor's puts, then commit().
 */
public class PrefsEditor {
    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void edit() {
        editor = prefs.edit();
    }

    public void commit() {
        if (editor != null) editor.apply();
        editor = null;
    }
}
