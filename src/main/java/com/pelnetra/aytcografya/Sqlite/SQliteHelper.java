/*
 * Keeps per-question answer state in a local SQLite database with one table, bilgiler, through
 * Android's SQLiteOpenHelper, which runs onCreate on the first open and onUpgrade when
 * Database_version rises. Sorudurumekle adds one row per call, Sorudurumsil removes every row of
 * one konuid, and the two read methods turn rows back into Sorudurum objects. The write methods
 * close the database they open, while the read methods close only their cursor.
 */
package com.pelnetra.aytcografya.Sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelnetra.aytcografya.Model.Sorudurum;

import java.util.ArrayList;
import java.util.List;

public class SQliteHelper extends SQLiteOpenHelper {

    final Context context;

    private static int Database_version = 1;
    private static String Database_name = "BilgilerDb";
    private static String dbpath;

    private static String table_name = "bilgiler";
    private static String soru_id = "soruid";
    private static String soru_durum = "sorudurum";
    private static String konuid = "konuid";
    private static String isaretlenencevap="isaretlenencevap";
    private static String[] columns = { soru_id, konuid,soru_durum,isaretlenencevap };

    /**
     * The table has no key or unique column, so inserting the same soruid twice keeps both rows.
     */
    private static String create_bilgiler_table = "CREATE TABLE " + table_name + " (" + soru_id + " INTEGER, "
            + konuid + " INTEGER, " + soru_durum + " TEXT, "+isaretlenencevap+" TEXT )";


    public SQliteHelper(Context context) {
        super(context, Database_name, null, Database_version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(create_bilgiler_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table before onCreate discards all saved states whenever the version is
        // raised.
        db.execSQL("DROP TABLE IF EXISTS " + table_name);
        onCreate(db);
    }

    public void Sorudurumekle(Sorudurum sorulardurum) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(soru_id,sorulardurum.getSoruid());
        values.put(konuid,sorulardurum.getKonuid());
        values.put(soru_durum,sorulardurum.getSorudurum());
        values.put(isaretlenencevap,sorulardurum.getIsaretlenencevap());

        db.insert(table_name,null,values);
        db.close();
    }

    public List<Sorudurum> Sorudurumlarigetirhepsi() {
        List<Sorudurum> sorudurumList = new ArrayList<Sorudurum>();
        String selectQuery = "SELECT * FROM " + table_name;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty table, which gives an empty list; the do-while reads
        // the first row before advancing.
        if (cursor.moveToFirst()) {
            do {

                Sorudurum sorudurum = new Sorudurum();

                sorudurum.setSorudurum(cursor.getString(2));

                sorudurumList.add(sorudurum);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sorudurumList;
    }

    public List<Sorudurum> Sorudurumlarigetir(int konuıd) {
        List<Sorudurum> sorudurumList = new ArrayList<Sorudurum>();
        // The int is pasted into the SQL text, so a konuıd of 5 gives SELECT * FROM bilgiler WHERE
        // konuid=5.
        String selectQuery = "SELECT * FROM " + table_name
          + " WHERE konuid=" + konuıd;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                Sorudurum sorudurum = new Sorudurum();

                // Columns are read by position in CREATE TABLE order; a NULL soruid or konuid
                // makes getString return null and parseInt throw NumberFormatException.
                sorudurum.setSoruid(Integer.parseInt(cursor.getString(0)));
                sorudurum.setKonuid(Integer.parseInt(cursor.getString(1)));
                sorudurum.setSorudurum(cursor.getString(2));
                sorudurum.setIsaretlenencevap(cursor.getString(3));

                sorudurumList.add(sorudurum);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sorudurumList;
    }

    public void Sorudurumsil(int konuıd) {
        SQLiteDatabase db = this.getWritableDatabase();


        // Removes every row with this konuid; when no row matches, nothing is deleted.
        db.delete(table_name, konuid + " = ?",
                new String[] { String.valueOf(konuıd) });

        db.close();
    }
}
