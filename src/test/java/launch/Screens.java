/*
 * Helpers shared by the launch classes. manifest finds the merged manifest's path in Robolectric's
 * test_config.properties and reads the file, and launcher searches it for the MAIN/LAUNCHER
 * activity. missing reports class names that the test class loader can't load. print logs the
 * visible view tree and saves a PNG of the window under target.
 */
package launch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the start classes share: the manifest's entries, a print of the screen and a PNG of it. */
final class Screens {
    private Screens() {}

    /** The merged manifest that the build wrote into Robolectric's test_config.properties. */
    static String manifest() throws Exception {
        Properties p = new Properties();
        // If the properties file is not on the classpath the stream is null, and load then throws.
        try (InputStream in = Screens.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            p.load(in);
        }
        // The property holds a file path; the whole file is read and decoded as UTF-8.
        return new String(Files.readAllBytes(Paths.get(p.getProperty("android_merged_manifest"))), "UTF-8");
    }

    /** The class names that the program needs before it can start, less those that the build holds. */
    static List<String> missing(String... classNames) {
        List<String> missing = new ArrayList<>();
        for (String name : classNames) {
            try {
                // Passing false skips static initializers. A LinkageError such as
                // NoClassDefFoundError counts the class as missing, just as a
                // ClassNotFoundException does.
                Class.forName(name, false, Screens.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                missing.add(name);
            }
        }
        return missing;
    }

    /** The activity that the manifest gives MAIN/LAUNCHER, or null. */
    static String launcher(String manifest) {
        // Group 1 is the activity's android:name and group 2 is its body up to the next
        // </activity>. DOTALL lets the body span lines, and the first activity whose body names
        // the LAUNCHER category wins.
        Matcher m = Pattern.compile("<activity\\b[^>]*?android:name=\"([^\"]+)\"[^>]*>(.*?)</activity>", Pattern.DOTALL)
                .matcher(manifest);
        while (m.find()) {
            if (m.group(2).contains("android.intent.category.LAUNCHER")) return m.group(1);
        }
        return null;
    }

    static void print(Activity a, String png) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("[screen] " + a.getClass().getName() + " title: " + a.getTitle());
        dump(root, "  ");
        // A root that has not been laid out has width 0, so the bitmap falls back to 1080 by 1920.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target", png);
        // target is resolved against the working directory, so the project root is expected there.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[screen] saved " + out.getPath());
    }

    private static void dump(View v, String indent) {
        // Views that are invisible or gone are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = v.getId() != View.NO_ID ? " #" + idName(v) : "";
        // getCount is the adapter's item count, not only the rows drawn on screen.
        String rows = v instanceof AbsListView ? " rows=" + ((AbsListView) v).getCount() : "";
        System.out.println("[screen]" + indent + v.getClass().getSimpleName() + id + text + rows);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        try {
            // An id with no resource entry makes getResourceEntryName throw, so the raw id is
            // printed in hex instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
