/*
 * Robolectric tests for the category list, the exam list, the offline guard on their taps, and the
 * bundled content database. Screens are opened through Ekran's helpers. Rows are read by asking
 * the adapter for a fresh view, and each tap or back action is checked by the intent it recorded
 * and its extras. The expectations rest on the bundled content: two categories, category 1 holding
 * two exams with three questions in the second, and nine questions in all.
 */
package com.pelnetra.aytcografya;

import static com.pelnetra.aytcografya.Ekran.ac;
import static com.pelnetra.aytcografya.Ekran.acilan;
import static com.pelnetra.aytcografya.Ekran.cevrimdisi;
import static com.pelnetra.aytcografya.Ekran.yazi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnetra.aytcografya.Activity.DersicerikActivity;
import com.pelnetra.aytcografya.Activity.MainActivity;
import com.pelnetra.aytcografya.Activity.SorulargosterActivity;
import com.pelnetra.aytcografya.Activity.SorularActivity;
import com.pelnetra.aytcografya.Model.Sorular;
import com.pelnetra.aytcografya.VeritabaniAcces.DatabaseAcces;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Jobs 4, 5 and 8: the bundled content database, the category list and the exam list. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Passing null as convertView forces a new row to be inflated and bound, so the text can be
     * read whether or not the ListView has laid out any rows.
     */
    static String satir(Activity activity, int list, int position, int id) {
        ListView listView = activity.findViewById(list);
        View row = listView.getAdapter().getView(position, null, listView);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    SorularActivity sinavlar() {
        // These are the extras the category list sends for its first row: category id 1 and its
        // name.
        Intent intent = new Intent(context, SorularActivity.class).putExtra("id", 1).putExtra("kategoriname", "Fiziki Coğrafya");
        return ac(SorularActivity.class, intent);
    }

    @Test
    public void categoryListShowsEveryCategoryAndOpensItsExams() {
        DersicerikActivity ders = ac(DersicerikActivity.class);
        ListView list = ders.findViewById(R.id.listdersicerik);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Fiziki Coğrafya", satir(ders, R.id.listdersicerik, 0, R.id.tvbaslik));
        // The second row is category 2, so the recorded intent carries id 2 and that category's
        // name.
        shadowOf(list).performItemClick(1);
        Intent intent = acilan(ders, SorularActivity.class);
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals("Beşeri Coğrafya", intent.getStringExtra("kategoriname"));
        ders = ac(DersicerikActivity.class);
        ders.onBackPressed();
        acilan(ders, MainActivity.class);
    }

    @Test
    public void examListShowsOnlyItsCategoryAndOpensTheQuestions() {
        SorularActivity sorular = sinavlar();
        assertEquals("Fiziki Coğrafya", yazi(sorular, R.id.tvkonubasligi));
        ListView list = sorular.findViewById(R.id.listsorularbaslik);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the category's second exam, which has three questions.
        assertEquals("Fiziki Coğrafya Test 2", satir(sorular, R.id.listsorularbaslik, 1, R.id.tvbaslik));
        assertEquals("3 soru", satir(sorular, R.id.listsorularbaslik, 1, R.id.tvsorusayisi));
        shadowOf(list).performItemClick(1);
        Intent intent = acilan(sorular, SorulargosterActivity.class);
        // id is the exam id; kategoriid and kategoriname carry the category through, so the exam
        // screen can return to this list.
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals(1, intent.getIntExtra("kategoriid", 0));
        assertEquals("Fiziki Coğrafya", intent.getStringExtra("kategoriname"));
        assertEquals("Fiziki Coğrafya Test 2", intent.getStringExtra("konu"));
        sorular = sinavlar();
        // The back button opens the category list and finishes this screen.
        sorular.findViewById(R.id.backbtn).performClick();
        acilan(sorular, DersicerikActivity.class);
        assertTrue(sorular.isFinishing());
    }

    @Test
    public void offlineTapsShowTheToastAndOpenNothing() {
        // Connectivity is cleared before the screens are built, so both taps see no active
        // network.
        cevrimdisi();
        Activity[] screens = {ac(DersicerikActivity.class), sinavlar()};
        int[] lists = {R.id.listdersicerik, R.id.listsorularbaslik};
        for (int i = 0; i < screens.length; i++) {
            // The toast record is reset for each screen, so the text read belongs to this tap and
            // not the previous one.
            ShadowToast.reset();
            shadowOf((ListView) screens[i].findViewById(lists[i])).performItemClick(0);
            assertEquals("Lütfen internet bağlantınızı kontrol ediniz.", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screens[i]).getNextStartedActivity());
        }
    }

    @Test
    public void contentDatabaseReadsEachColumnByPositionAndCounts() {
        DatabaseAcces databaseConnector = new DatabaseAcces(context);
        databaseConnector.createDataBase();
        databaseConnector.open();
        // Exam 3 has three questions; the second of them (id 8, kacincisira 2) checks that every
        // column lands in the right field.
        List<Sorular> sorular = databaseConnector.Sorularigetir(3);
        assertEquals(3, sorular.size());
        Sorular soru = sorular.get(1);
        assertEquals(8, soru.getId());
        assertEquals(3, soru.getKonu_id());
        assertEquals("file:///android_asset/soru8.png", soru.getSoruurl());
        assertEquals("A", soru.getDogrucevap());
        assertEquals(2, soru.getKacincisira());
        // This count covers every exam, not only exam 3.
        assertEquals(9, databaseConnector.Sorularigetirsayisi());
        databaseConnector.close();
    }

    void eskiKopya() {
        // An older install: a copy with one category, and the open helper's file at version 3.
        File kopya = new File(DatabaseAcces.DB_PATH + DatabaseAcces.DB_NAME);
        // The old file is deleted first, so the copy holds only the one-row table created below.
        kopya.delete();
        SQLiteDatabase eski = SQLiteDatabase.openOrCreateDatabase(kopya, null);
        eski.execSQL("CREATE TABLE icerikler (id INTEGER, baslik TEXT)");
        eski.execSQL("INSERT INTO icerikler VALUES (1, 'Eski')");
        eski.close();
        // setVersion writes SQLite's user_version, the number an open helper compares with its own
        // version to decide on an upgrade.
        File surum = context.getDatabasePath(DatabaseAcces.DB_NAME);
        // The databases directory may not exist yet in a fresh sandbox, and openOrCreateDatabase
        // would fail without it.
        surum.getParentFile().mkdirs();
        eski = SQLiteDatabase.openOrCreateDatabase(surum, null);
        eski.setVersion(3);
        eski.close();
    }

    @Test
    public void raisedVersionReplacesTheLocalCopyWithTheAsset() {
        eskiKopya();
        DatabaseAcces databaseConnector = new DatabaseAcces(context);
        databaseConnector.createDataBase();
        databaseConnector.open();
        // Two categories instead of the planted single "Eski" row show that the local copy was
        // replaced from the asset.
        assertEquals(2, databaseConnector.Iceriklerigetir().size());
        databaseConnector.close();
        // The old state is planted again, so the category screen's own open path is checked
        // separately from the direct call.
        eskiKopya();
        ListView list = ac(DersicerikActivity.class).findViewById(R.id.listdersicerik);
        assertEquals(2, list.getAdapter().getCount());
    }
}
