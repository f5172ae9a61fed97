/*
 * Keeps analytics records in the "stat" table of a StatDatabase. Each row stores the record's
 * ptype, ctype and tm as columns for filtering, and the whole record as fastjson text in body.
 * insert returns the new row id and writes it into the record. query rebuilds records oldest first
 * by that id, and delete removes them by id. The row methods are synchronized on the instance, so
 * calls on one StatDao run one at a time.
 */
package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.prilatec.lib.analyze.model.Stat;
import me.prilatec.lib.analyze.model.StatParam;
import me.prilatec.lib.analyze.strategy.StatReportStrategy;

/** Analytics rows (Stat as JSON) waiting to be reported. */
public class StatDao {
    private final StatDatabase helper;

    StatDao(StatDatabase helper) {
        this.helper = helper;
    }

    /** Stores the row and gives it its id. */
    public synchronized long insert(Stat stat) {
        ContentValues values = new ContentValues();
        values.put("ptype", stat.getPtype());
        values.put("ctype", stat.getCtype());
        values.put("tm", stat.getTm());
        values.put("body", JSON.toJSONString(stat));
        long id = helper.getWritableDatabase().insert("stat", null, values);
        // The autoincrement id is narrowed to int. When insert fails it returns -1, and that -1 is
        // also stored in stat.id.
        stat.id = (int) id;
        return id;
    }

    /** The oldest rows of the types asked for (null: any), at most maxRows (0: all). */
    public synchronized List<Stat> query(StatParam param) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        if (param != null && param.pType != null) {
            where.append("ptype = ?");
            args.add(param.pType);
        }
        if (param != null && param.cType != null) {
            where.append(where.length() > 0 ? " AND " : "").append("ctype = ?");
            args.add(param.cType);
        }
        // A LIMIT is passed only for a positive maxRows. For example, maxRows 50 gives "50", while
        // 0 or a negative value leaves limit null, so every matching row is read.
        String limit = param != null && param.maxRows > 0 ? String.valueOf(param.maxRows) : null;
        SQLiteDatabase db = helper.getReadableDatabase();
        List<Stat> rows = new ArrayList<>();
        // Ordering by id returns rows in insertion order. With no filter, the selection is null
        // and the args array is empty.
        try (Cursor c = db.query("stat", new String[]{"id", "body"}, where.length() == 0 ? null : where.toString(),
                args.toArray(new String[0]), null, null, "id", limit)) {
            while (c.moveToNext()) {
                Stat stat = JSON.parseObject(c.getString(1), Stat.class);
                // The id is taken from the column, not the body, because insert serialized the
                // record before it set the id.
                stat.id = c.getInt(0);
                rows.add(stat);
            }
        }
        return rows;
    }

    /** Drops the reported rows. */
    public synchronized void delete(Collection<Integer> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // The deletes commit together. If one throws, endTransaction runs without
        // setTransactionSuccessful and rolls all of them back.
        db.beginTransaction();
        try {
            for (Integer id : ids) {
                db.delete("stat", "id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized int count() {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM stat", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** Reports every stored row, of all types. */
    public void uploadAll() {
        // Unlike the row methods this is not synchronized, so the DAO's lock is not held while the
        // strategy runs.
        new StatReportStrategy().report(0, null, null);
    }
}
