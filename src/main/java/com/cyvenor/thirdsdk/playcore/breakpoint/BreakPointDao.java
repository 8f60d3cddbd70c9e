/*
 * Stores and looks up last playback positions in the SQLite table VIDEO_POSITION, keyed by vid and
 * searched by uid. All instances share one static database handle created when the class is first
 * loaded. Each method returns early when that handle is null. Any exception is printed and
 * swallowed, so a failure shows only as a 0 or null result, or as no effect at all.
 */
package com.cyvenor.thirdsdk.playcore.breakpoint;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.context.AppContextHolder;
import app.util4.DebugLog2;

/**
 * @desc 保存上次播放位置的表
 */
public class BreakPointDao {

    /**
     * Opened once at class load with the application context from AppContextHolder, using the
     * database file mgplayinfo.db and schema version 1. The inserts, updates and deletes below all
     * go through the handle taken from this helper.
     */
    private static final BreakPointDbHelper dbHelper = new BreakPointDbHelper(AppContextHolder.getAppContext(), "mgplayinfo.db", null, 1);
    private static final SQLiteDatabase database = dbHelper.getReadableDatabase();


    public BreakPointDao(Context context) {
    }

    /**
     * 新增一个播放进度记录
     *
     * @return the inserted pid
     */
    public int save(BreakPoint record) {
        if (database == null)
            return 0;


        String sql = "insert into VIDEO_POSITION (vid, uid, url, pos, vdate, duration) values(?,?,?,?,?,?)";
        Cursor cursor = null;
        try {
            // The new vid is max(vid) + 1; for example, a highest vid of 7 gives 8. If the query
            // returns no row, the record's existing vid is inserted unchanged.
            cursor = database.rawQuery("select max(vid) from VIDEO_POSITION", new String[]{});
            int maxPid = 0;
            if (cursor != null && cursor.moveToNext()) {
                maxPid = cursor.getInt(0);
                maxPid++;
                record.setVid(maxPid);
            }
            database.execSQL(sql, new Object[]{record.getVid(), record.getUid(), record.getUrl(), record.getPosition(), record.getDate(), record.getDuration()});
            DebugLog2.debug("BreakPointDao", "-----------saved BreakPoint : " + record.getVid());
            // Returns the vid that was written; the failure path below returns 0.
            return record.getVid();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return 0;
    }

    /**
     * 更新指定pid的播放进度
     */
    public void update(BreakPoint record) {
        if (database == null)
            return;

        String sql = "update VIDEO_POSITION set uid=?,url=?,pos=?,vdate=?,duration=? where vid=?";
        try {
            // Matches on vid and overwrites every other column. A vid with no matching row changes
            // nothing and raises no error.
            database.execSQL(sql, new Object[]{record.getUid(), record.getUrl(), record.getPosition(), record.getDate(), record.getDuration(), record.getVid()});
            DebugLog2.debug("BreakPointDao", "-----------update breakpoint:"+record.getPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询指定用户的播放进度记录
     */
    public BreakPoint findByUid(String uid) {
        if (database == null)
            return null;

        BreakPoint current = null;
        String sql = "select * from VIDEO_POSITION where uid=?";
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, new String[]{uid});
            // Only the first matching row is read, even if several rows share the uid. The column
            // indexes assume select * returns vid, uid, url, pos, vdate, duration in that order,
            // the same order as the insert's column list.
            if (cursor.moveToNext()) {
                current = new BreakPoint();
                current.setVid(cursor.getInt(0));
                current.setUid(cursor.getString(1));
                current.setUrl(cursor.getString(2));
                current.setPosition(cursor.getInt(3));
                current.setDate(cursor.getLong(4));
                current.setDuration(cursor.getInt(5));
            }


            if (current != null) {
                DebugLog2.debug("BreakPointDao", "-----------find breakpoint : " + current.getPosition());
            } else {
                DebugLog2.debug("BreakPointDao", "-----------find breakpoint : null");
            }
            return current;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return current;
    }


    /**
     * 删除指定标识的播放进度记录
     */
    public void remove(int pid) {
        if (database == null)
            return;

        String sql = "delete from VIDEO_POSITION where vid=?";
        try {
            // The pid argument is matched against the vid column.
            database.execSQL(sql, new Object[]{pid});
            DebugLog2.debug("BreakPointDao", "-----------remove breakpoint : " + pid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
    }
}
