package com.bratavik.mobile.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite database: cache tables that WriteToDB fills from the server's replies
 * and ReadFromDB reads. ReadFromDB reads the columns by position, so each table's column order
 * here is the one ReadFromDB expects.
 */
public class MyDBController extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mib.db";
    private static final int DATABASE_VERSION = 1;

    private static final String[] TABLES = {"BRANCHS", "ATMs", "FAQs", "BANK_INFO", "EXCHANGE_RATE", "BRANCH_BANK", "TEXT_TAB"};

    private volatile static MyDBController instance;

    private static Object mutex = new Object();

    public MyDBController(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates the shared controller on first use; open() works from then on.
     */
    public static MyDBController getInstance(Context context) {
        MyDBController result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null)
                    instance = result = new MyDBController(context.getApplicationContext());
            }
        }
        return result;
    }

    /**
     * The database of the shared controller, opened again if a reader closed it.
     */
    public static SQLiteDatabase open() {
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE BRANCHS ( BRA_CODE TEXT, BRA_NAME TEXT, ADDRESS TEXT, PHONE_NUM TEXT, WORK_HOURS TEXT, "
                + "LATITUDE TEXT, LONGITUDE TEXT, ELITE_CENT TEXT, CORP_SERV TEXT )");
        db.execSQL("CREATE TABLE ATMs ( ATM_CODE TEXT, ATM_NAME TEXT, ADDRESS TEXT, LATITUDE TEXT, LONGITUDE TEXT, "
                + "STATUS TEXT, DISP_CURR TEXT, ONLINE_DEP TEXT )");
        db.execSQL("CREATE TABLE FAQs ( _ID INTEGER PRIMARY KEY AUTOINCREMENT, QUSTION TEXT, ANSWER TEXT )");
        db.execSQL("CREATE TABLE BANK_INFO ( _ID INTEGER PRIMARY KEY AUTOINCREMENT, PHONE_NUM TEXT, EMAIL TEXT, URL TEXT, "
                + "INFO TEXT, TOLL_FREE TEXT )");
        db.execSQL("CREATE TABLE EXCHANGE_RATE ( _ID INTEGER PRIMARY KEY AUTOINCREMENT, ALT_CUR_CODE TEXT, CUR_CODE TEXT, "
                + "DESCRIPTION TEXT, BUY_RATE TEXT, SELL_RATE TEXT, MID_RATE TEXT, FIX_RATE TEXT, "
                + "BANK_NOTE_BUY_RATE TEXT, BANK_NOTE_SELL_RATE TEXT )");
        db.execSQL("CREATE TABLE BRANCH_BANK ( _ID INTEGER PRIMARY KEY AUTOINCREMENT, BRA_CODE TEXT, BRA_NAME TEXT )");
        // The same table WriteToDB.textTabList creates if missing
        db.execSQL("create table if not exists TEXT_TAB ( `_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `TAB_ID` TEXT, "
                + "`TAB_ENT` TEXT, `DESC` TEXT, `CUR_CODE` TEXT ) ");
    }

    /**
     * The tables only cache server data, so a new version starts them empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES)
            db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }
}
