/*
 * Gives read access to a question bank shipped as the asset turkce.db, opened through SQLCipher.
 * The expected order is the constructor, which loads the SQLCipher native libraries, then
 * createDataBase to make sure a local copy exists at DB_PATH + DB_NAME, then open, which sets the
 * shared db field that the four query methods read from. Every query method builds its objects by
 * column position and closes its cursor but not db; close releases db and the helper's own
 * database.
 */
package com.pelnetra.aytcografya.VeritabaniAcces;

import android.content.Context;
import android.util.Log;

import com.pelnetra.aytcografya.Model.Icerikler;
import com.pelnetra.aytcografya.Model.Sinavlar;
import com.pelnetra.aytcografya.Model.Sorular;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseAcces extends SQLiteOpenHelper {

    /**
     * copyDataBase, checkDataBase, open and onUpgrade all build the local file path as DB_PATH +
     * DB_NAME, so changing either constant moves the copy for all of them.
     */
    public static final String DB_PATH = "data/data/com.pelnetra.aytcografya/" ;
    public static final String DB_NAME = "turkce.db";
    private SQLiteDatabase db;
    private Context mContext;
    /**
     * Not used to find the asset, which copyDataBase opens by DB_NAME; it is passed as the
     * password argument to every openDatabase and getReadableDatabase call.
     */
    String DB_ASSETS_PATH = "assets/turkce.db" ;


    public DatabaseAcces(Context context) {
        // Raising this version number makes the helper call onUpgrade, which copies the asset
        // again.
        super(context, DB_NAME, null, 4);
        // The native libraries must be loaded before any database is opened, so this runs in the
        // constructor.
        SQLiteDatabase.loadLibs(context);
        this.mContext = context;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int ov, int cv) {
        // On a version increase the local copy that open() reads is deleted and copied again from
        // assets, so nothing from the old copy is kept.
        if(ov < cv) {
            Log.v("Test", "Within onUpgrade. Old is: " + ov + " New is: " + cv);
            mContext.deleteDatabase(DB_NAME);
            new File(DB_PATH + DB_NAME).delete();
            try {
                copyDataBase();
            } catch (Exception e) { throw new Error("Error copying database"); }
        }
    }

    @Override
    public synchronized void close() {

        // db stays null until open has run.
        if (db != null)  db.close();

        super.close();

    }

    public void open() {
        // Opens read-only, and must follow createDataBase so that the file exists.
        db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME,DB_ASSETS_PATH, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    private void copyDataBase()
    {
        String outFileName = DB_PATH + DB_NAME;
        // Both streams are closed also when a read or write fails.
        try (InputStream myInput = mContext.getAssets().open(DB_NAME);
             OutputStream myOutput = new FileOutputStream(outFileName))
        {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end, which ends the loop; writing only length bytes keeps the
            // last short chunk exact, so a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((length = myInput.read(buffer))>0)
            {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
        catch (Exception e)
        {
            // A failed or partial copy is passed on to the caller.
            throw new RuntimeException(e);
        }
    }

    public void createDataBase() {
        // The open helper runs onUpgrade when the version was raised, which copies the asset again.
        // Otherwise the asset is copied only when the file cannot be opened, so an existing copy is
        // kept.
        this.getReadableDatabase(DB_ASSETS_PATH);
        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            try {
                copyDataBase();
            } catch (Exception mIOException) {
                throw new Error("Error copying database");
            }
        }
    }

    private boolean checkDataBase() {

        SQLiteDatabase checkDb = null;
        try {
            // Any failure to open, such as a missing file or a wrong password, is caught and
            // reported as false; a successful handle is closed at once because only the outcome
            // matters.
            checkDb = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, DB_ASSETS_PATH, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
        }

        if (checkDb != null) {
            checkDb.close();
        }
        return checkDb != null;
    }

    public List<Icerikler> Iceriklerigetir(){
        List<Icerikler> iceriklerList = new ArrayList<Icerikler>();
        String selectQuery = "SELECT * FROM icerikler";

        // Relies on open having set db; otherwise this throws NullPointerException.
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                Icerikler icerik = new Icerikler();
                icerik.setId(Integer.parseInt(cursor.getString(0)));
                icerik.setBaslik(cursor.getString(1));

                iceriklerList.add(icerik);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return iceriklerList;
    }

    public List<Sinavlar> Sinavlarigetir(int kategoriid){
        List<Sinavlar> sinavlarList = new ArrayList<Sinavlar>();
        // Column 0 of sinavlar becomes konu_id; a kategoriid of 3 gives the query text ending in
        // WHERE kategori_id=3.
        String selectQuery = "SELECT * FROM sinavlar WHERE kategori_id=" + kategoriid;

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                Sinavlar sinav = new Sinavlar();
                sinav.setKonu_id(Integer.parseInt(cursor.getString(0)));
                sinav.setBaslik(cursor.getString(1));
                sinav.setSorusayisi(Integer.parseInt(cursor.getString(2)));
                sinav.setSira(Integer.parseInt(cursor.getString(3)));

                sinavlarList.add(sinav);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sinavlarList;
    }

    public List<Sorular> Sorularigetir(int konuid){
        List<Sorular> sorularList = new ArrayList<Sorular>();
        String selectQuery = "SELECT * FROM Soru WHERE konu_id=" + konuid;

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                Sorular soru = new Sorular();
                soru.setId(Integer.parseInt(cursor.getString(0)));
                soru.setKonu_id(Integer.parseInt(cursor.getString(1)));
                soru.setSoruurl(cursor.getString(2));
                soru.setDogrucevap(cursor.getString(3));
                soru.setKacincisira(Integer.parseInt(cursor.getString(4)));
                sorularList.add(soru);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sorularList;
    }
    /**
     * Counts the rows of Soru by building a list with only id set and returning its size; an empty
     * table returns 0.
     */
    public int Sorularigetirsayisi(){
        List<Sorular> sorularList = new ArrayList<Sorular>();
        String selectQuery = "SELECT * FROM Soru";

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                Sorular soru = new Sorular();
                soru.setId(Integer.parseInt(cursor.getString(0)));
                sorularList.add(soru);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sorularList.size();
    }
}
