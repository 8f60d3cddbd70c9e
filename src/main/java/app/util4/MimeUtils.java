package app.util4;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class MimeUtils {

    /**
     * 根据file判断MimeType
     *
     * @param file file
     * @return String
     */
    public static String getMimeType(File file) {
        String extension = getFileExtension(file);
        if (extension == null) return "file/*";
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String mimeType = mime.getMimeTypeFromExtension(extension);
        if (!TextUtils.isEmpty(mimeType)) {
            return mimeType;
        }
        return "file/*";
    }

    /**
     * 获取文件的扩展名
     *
     * @param file 文件
     * @return String
     */
    public static String getFileExtension(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String name = file.getName();
        // The text after the last dot, lowercased with Locale.US, is the extension, so "a.tar.GZ"
        // gives "gz"; an empty name, a trailing dot or no dot gives null.
        if (name.equals("") || name.endsWith(".")) {
            return null;
        }
        int dotIndex = name.lastIndexOf(".");
        return (dotIndex == -1) ? null : name.substring(dotIndex + 1).toLowerCase(Locale.US);
    }
}
