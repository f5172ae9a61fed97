package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/** The SQLite file of the analytics rows waiting to be reported, one per database name. */
public class StatDatabase extends SQLiteOpenHelper {
    public static final String DEFAULT_NAME = "venus_stat.db";
    private static final Map<String, StatDao> DAOS = new HashMap<>();

    private StatDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE stat (id INTEGER PRIMARY KEY AUTOINCREMENT, ptype TEXT, ctype TEXT, tm INTEGER, body TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The rows of the named database; null before the app is up. */
    public static synchronized StatDao getDao(String dbName) {
        String name = dbName == null || dbName.isEmpty() ? DEFAULT_NAME : dbName;
        StatDao dao = DAOS.get(name);
        if (dao == null) {
            Context app;
            try {
                app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
            if (app == null) {
                return null;
            }
            dao = new StatDao(new StatDatabase(app.getApplicationContext(), name));
            DAOS.put(name, dao);
        }
        return dao;
    }

    /** The rows of the default database. */
    public static StatDao getDao(Context context) {
        return getDao(DEFAULT_NAME);
    }
}
