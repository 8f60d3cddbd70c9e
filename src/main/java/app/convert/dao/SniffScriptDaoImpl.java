/*
 * Stores and reads script rows in the SQLite table url_js through Room, mapping each
 * SniffScriptBean field to one column. The constructor builds the statement adapters once, all
 * bound to the given database. Insert, update and delete-all each wrap their statement in a
 * transaction that commits only when the statement finishes without throwing. The two reads borrow
 * a pooled query and turn cursor rows back into beans. Every database method first checks that it
 * is not being called inside a suspending transaction, so all of them block the calling thread.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.beans.sniff.SniffScriptBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SniffScriptDaoImpl implements SniffScriptDao {
  /**
   * Database shared by every adapter and query below; its transactions and statement pool are what
   * each method works through.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a bean that collides with a stored row on a unique or primary key
   * deletes that row and is written in its place instead of failing.
   */
  public final EntityInsertionAdapter<SniffScriptBean> __insertionAdapterOfSniffScriptBean;

  /**
   * Matches a row by script_key alone; no other field of the bean plays a part in the delete.
   */
  public final EntityDeletionOrUpdateAdapter<SniffScriptBean> __deletionAdapterOfSniffScriptBean;

  /**
   * Rewrites every column of the row whose script_key equals the bean's. With OR ABORT, a
   * constraint violation stops the statement and undoes its changes.
   */
  public final EntityDeletionOrUpdateAdapter<SniffScriptBean> __updateAdapterOfSniffScriptBean;

  /**
   * One compiled statement that empties url_js, reused across deleteAll calls by acquiring it
   * before each run and releasing it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SniffScriptDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSniffScriptBean = new EntityInsertionAdapter<SniffScriptBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `url_js` (`script_key`,`script_version`,`script_url`,`sniff_domain`,`sniff_url`,`script_content`,`script_status`,`script_updatetime`,`js_file_name`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SniffScriptBean value) {
        // Placeholders are 1-based and follow the column order in the INSERT text. Null strings go
        // through bindNull so they are stored as SQL NULL.
        if (value.script_key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.script_key);
        }
        if (value.script_version == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.script_version);
        }
        if (value.script_url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.script_url);
        }
        if (value.sniff_domain == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sniff_domain);
        }
        if (value.sniff_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sniff_url);
        }
        if (value.script_content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.script_content);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The reads turn any nonzero
        // value back into true.
        _tmp = value.script_status ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The update time is a primitive long bound as it is, so this column is never written as
        // NULL.
        stmt.bindLong(8, value.script_updatetime);
        if (value.js_file_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.js_file_name);
        }
      }
    };
    this.__deletionAdapterOfSniffScriptBean = new EntityDeletionOrUpdateAdapter<SniffScriptBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `url_js` WHERE `script_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SniffScriptBean value) {
        if (value.script_key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.script_key);
        }
      }
    };
    this.__updateAdapterOfSniffScriptBean = new EntityDeletionOrUpdateAdapter<SniffScriptBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `url_js` SET `script_key` = ?,`script_version` = ?,`script_url` = ?,`sniff_domain` = ?,`sniff_url` = ?,`script_content` = ?,`script_status` = ?,`script_updatetime` = ?,`js_file_name` = ? WHERE `script_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SniffScriptBean value) {
        if (value.script_key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.script_key);
        }
        if (value.script_version == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.script_version);
        }
        if (value.script_url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.script_url);
        }
        if (value.sniff_domain == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sniff_domain);
        }
        if (value.sniff_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sniff_url);
        }
        if (value.script_content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.script_content);
        }
        final int _tmp;
        _tmp = value.script_status ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.script_updatetime);
        if (value.js_file_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.js_file_name);
        }
        // Placeholder 10 is the WHERE key and is bound from the same field as placeholder 1. The
        // row is therefore found by the bean's key, and that key is written back unchanged: a bean
        // with key k changes only the row whose script_key is k. A null key matches no row,
        // because script_key = NULL is never true in SQL.
        if (value.script_key == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.script_key);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM url_js";
        return _query;
      }
    };
  }

  @Override
  public void insertSniffScript(final SniffScriptBean sniffScriptBean) {
    // Blocking calls are refused inside a suspending transaction. The check has to run before
    // beginTransaction opens a new one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSniffScriptBean.insert(sniffScriptBean);
      // Only this mark commits the insert. If insert throws, endTransaction in finally rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SniffScriptBean getSniffScriptByKey(final String script_key) {
    final String _sql = "SELECT * FROM url_js WHERE script_key = ?";
    // Borrows a pooled query with one argument slot. It is returned to the pool by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL. Since script_key = NULL never holds in SQL, such a lookup
    // always returns null.
    if (script_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, script_key);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable, and it must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of filling the wrong field.
      final int _cursorIndexOfScriptKey = CursorUtil.getColumnIndexOrThrow(_cursor, "script_key");
      final int _cursorIndexOfScriptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_version");
      final int _cursorIndexOfScriptUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "script_url");
      final int _cursorIndexOfSniffDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "sniff_domain");
      final int _cursorIndexOfSniffUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sniff_url");
      final int _cursorIndexOfScriptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "script_content");
      final int _cursorIndexOfScriptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_status");
      final int _cursorIndexOfScriptUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "script_updatetime");
      final int _cursorIndexOfJsFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "js_file_name");
      final SniffScriptBean _result;
      // Only the first matching row is read. With no match the method returns null, not an empty
      // bean.
      if (_cursor.moveToFirst()) {
        _result = new SniffScriptBean();
        if (_cursor.isNull(_cursorIndexOfScriptKey)) {
          _result.script_key = null;
        } else {
          _result.script_key = _cursor.getString(_cursorIndexOfScriptKey);
        }
        if (_cursor.isNull(_cursorIndexOfScriptVersion)) {
          _result.script_version = null;
        } else {
          _result.script_version = _cursor.getString(_cursorIndexOfScriptVersion);
        }
        if (_cursor.isNull(_cursorIndexOfScriptUrl)) {
          _result.script_url = null;
        } else {
          _result.script_url = _cursor.getString(_cursorIndexOfScriptUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSniffDomain)) {
          _result.sniff_domain = null;
        } else {
          _result.sniff_domain = _cursor.getString(_cursorIndexOfSniffDomain);
        }
        if (_cursor.isNull(_cursorIndexOfSniffUrl)) {
          _result.sniff_url = null;
        } else {
          _result.sniff_url = _cursor.getString(_cursorIndexOfSniffUrl);
        }
        if (_cursor.isNull(_cursorIndexOfScriptContent)) {
          _result.script_content = null;
        } else {
          _result.script_content = _cursor.getString(_cursorIndexOfScriptContent);
        }
        final int _tmp;
        // Any nonzero status reads as true: a stored 2 gives true, and a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfScriptStatus);
        _result.script_status = _tmp != 0;
        _result.script_updatetime = _cursor.getLong(_cursorIndexOfScriptUpdateTime);
        if (_cursor.isNull(_cursorIndexOfJsFileName)) {
          _result.js_file_name = null;
        } else {
          _result.js_file_name = _cursor.getString(_cursorIndexOfJsFileName);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so neither the cursor nor the pooled query is
      // left open when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SniffScriptBean> getAllSniffScripts() {
    final String _sql = "SELECT * FROM url_js";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScriptKey = CursorUtil.getColumnIndexOrThrow(_cursor, "script_key");
      final int _cursorIndexOfScriptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_version");
      final int _cursorIndexOfScriptUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "script_url");
      final int _cursorIndexOfSniffDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "sniff_domain");
      final int _cursorIndexOfSniffUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sniff_url");
      final int _cursorIndexOfScriptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "script_content");
      final int _cursorIndexOfScriptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_status");
      final int _cursorIndexOfScriptUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "script_updatetime");
      final int _cursorIndexOfJsFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "js_file_name");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<SniffScriptBean> _result = new ArrayList<SniffScriptBean>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every row exactly once.
      while (_cursor.moveToNext()) {
        final SniffScriptBean _item;
        _item = new SniffScriptBean();
        if (_cursor.isNull(_cursorIndexOfScriptKey)) {
          _item.script_key = null;
        } else {
          _item.script_key = _cursor.getString(_cursorIndexOfScriptKey);
        }
        if (_cursor.isNull(_cursorIndexOfScriptVersion)) {
          _item.script_version = null;
        } else {
          _item.script_version = _cursor.getString(_cursorIndexOfScriptVersion);
        }
        if (_cursor.isNull(_cursorIndexOfScriptUrl)) {
          _item.script_url = null;
        } else {
          _item.script_url = _cursor.getString(_cursorIndexOfScriptUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSniffDomain)) {
          _item.sniff_domain = null;
        } else {
          _item.sniff_domain = _cursor.getString(_cursorIndexOfSniffDomain);
        }
        if (_cursor.isNull(_cursorIndexOfSniffUrl)) {
          _item.sniff_url = null;
        } else {
          _item.sniff_url = _cursor.getString(_cursorIndexOfSniffUrl);
        }
        if (_cursor.isNull(_cursorIndexOfScriptContent)) {
          _item.script_content = null;
        } else {
          _item.script_content = _cursor.getString(_cursorIndexOfScriptContent);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScriptStatus);
        _item.script_status = _tmp != 0;
        _item.script_updatetime = _cursor.getLong(_cursorIndexOfScriptUpdateTime);
        if (_cursor.isNull(_cursorIndexOfJsFileName)) {
          _item.js_file_name = null;
        } else {
          _item.js_file_name = _cursor.getString(_cursorIndexOfJsFileName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSniffScript(final SniffScriptBean sniffScriptBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here. A bean whose key matches
      // no row changes nothing and raises no error.
      __updateAdapterOfSniffScriptBean.handle(sniffScriptBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Empty, because every field binds directly as a String or a long, with booleans mapped to 1 or
   * 0 by hand.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
