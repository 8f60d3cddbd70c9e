/*
 * File-system helpers for cache upkeep: sizing and deleting directory trees, trimming a directory
 * to a byte limit, and hashing files. trimCacheDir ties them together by calling dirSize,
 * isExpired, deleteRecursive and mkdirs in turn until the directory fits.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileUtils {

    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * Sums file lengths recursively; a missing dir gives 0, and an exception stops the count at
     * the total gathered so far at that level.
     */
    public static long dirSize(File dir) {
        long result = 0;
        try {
            if (!dir.exists()) return 0;

            for (File file : dir.listFiles()) {
                if (file != null && file.isFile()) {
                    result += file.length();
                } else {
                    if (file != null && file.isDirectory()) {
                        result += dirSize(file);
                    }
                }
            }
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Creates only the last path element with mkdir, so a missing parent leaves nothing created.
     */
    public static void mkdirs(String path) {
        try {
            File file = new File(path);
            if (!file.exists())
                file.mkdir();
        } catch (Exception ignore) {
        }
    }

    /**
     * Blank or missing paths count as deleted. Child delete results are ignored, and only the
     * final delete of the target decides the returned value.
     */
    public static boolean deleteRecursive(String path) {
        if (StringUtils.isBlank(path)) return true;

        File target = new File(path);

        if (!target.exists()) return true;
        if (target.isFile()) return target.delete();
        else if (target.isDirectory()) {
            File[] subs = target.listFiles();
            for (File sub : subs) {
                if (sub != null && sub.isFile())
                    sub.delete();
                else if (sub != null && sub.isDirectory())
                    deleteRecursive(sub.getAbsolutePath());
            }
            return target.delete();
        } else
            return false;
    }

    /**
     * 测试文件是否在一周前新建或者更新
     */
    public static boolean isExpired(File file) {
        // The threshold is 7 * 24 * 3600 * 1000 = 604800000 ms; an exception leaves the file not
        // expired.
        boolean result = false;
        try {
            //测试该文件上次更新时间是否已经超过一周
            result = System.currentTimeMillis() - file.lastModified() >= 7 * 24 * 3600 * 1000L;
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Deletes one top-level entry per pass and recurses until the directory fits maxSizeInBytes or
     * nothing more can be deleted; a missing directory is just created.
     */
    public static void trimCacheDir(String path, long maxSizeInBytes) {
        File dir = new File(path);
        if (dir.exists()) {
            long size = dirSize(dir);
            if ((size <= maxSizeInBytes)) return;
            File fileToDelete = null;
            File[] files = dir.listFiles();
            if (files == null) return;
            long file_lastModified = 0;
            for (File file : files) {
                if (file != null) {
                    // The first expired entry in listing order wins at once, ahead of the
                    // oldest-entry search.
                    if (isExpired(file)) {
                        //如果该文件需要删除,则记录,并跳出循环.循环结束再删除
                        fileToDelete = file;
                        break;
                    }
                    long modified = file.lastModified();
                    // Seeds the minimum with the first entry, so the loop ends on the entry with
                    // the smallest lastModified, the later one on ties.
                    if (file == files[0]) {
                        file_lastModified = modified;
                    }
                    if (modified <= file_lastModified) {
                        fileToDelete = file;
                        file_lastModified = modified;
                    }
                }
            }
            if (fileToDelete == null || !deleteRecursive(fileToDelete.getAbsolutePath())) {
                return;
            }

            // Deleting the chosen entry may have been the whole content; mkdirs keeps the
            // directory in place before the next pass measures it again.
            mkdirs(path);
            trimCacheDir(path, maxSizeInBytes);
        } else {
            mkdirs(path);
        }
    }

    /**
     * Streams the file in 1 KB chunks into MD5 and returns 32 upper-case hex digits, or the
     * literal "NULL" when the file cannot be opened or read.
     */
    public static String md5OfFile(File file) {
        byte buffer[] = new byte[1024];
        MessageDigest digester;
        InputStream fis = null;
        try {
            fis = new FileInputStream(file);
            digester = MessageDigest.getInstance("MD5");
            for (int len; (len = fis.read(buffer)) > 0; ) {
                digester.update(buffer, 0, len);
            }
            return bytesToHex(digester.digest());
        } catch (Exception ignored) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignore) {
                }
            }
        }

        return "NULL";
    }

    /**
     * Two upper-case digits per byte, high nibble first; 0xAB becomes "AB" and 0x05 becomes "05".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static boolean exists(String path) {
        if (path == null) return false;
        try {
            File file = new File(path);
            return file.exists();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when there is no previous hash or the new one matches it ignoring case,
     * otherwise the new hash, which is "NULL" if the file could not be read.
     */
    public static String getChangedMd5(File file, String before) {
        if (TextUtils.isEmpty(before)) return null;

        String md5 = FileUtils.md5OfFile(file);
        if (before.equalsIgnoreCase(md5)) return null;

        return md5;
    }

}
