/*
 * Robolectric tests for answering an exam, the answer store and the statistics screen. sinav
 * builds the exam screen with the same extras SorularActivity sends. Answers are given by clicking
 * the letter buttons and checked both on screen and through a fresh SQliteHelper, which reads the
 * saved rows rather than the screen's memory. Each test relies on starting with an empty store, as
 * the opening statistics check of 0 right and 0 wrong shows.
 */
package com.pelnetra.aytcografya;

import static com.pelnetra.aytcografya.Ekran.ac;
import static com.pelnetra.aytcografya.Ekran.acilan;
import static com.pelnetra.aytcografya.Ekran.yazi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.pelnetra.aytcografya.Activity.MainActivity;
import com.pelnetra.aytcografya.Activity.SorulargosterActivity;
import com.pelnetra.aytcografya.Activity.SorularActivity;
import com.pelnetra.aytcografya.Activity.istatistikActivity;
import com.pelnetra.aytcografya.Model.Sorudurum;
import com.pelnetra.aytcografya.Sqlite.SQliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 6, 7 and 9: solving an exam, the answer store and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class SolveTest {
    Context context = RuntimeEnvironment.getApplication();

    /** Opens an exam of category 1 as SorularActivity does. Exam 1's answers are A, C, B. */
    SorulargosterActivity sinav(int konu) {
        // The exam number is both the id extra and the suffix of the title, so sinav(2) opens
        // "Fiziki Coğrafya Test 2".
        Intent intent = new Intent(context, SorulargosterActivity.class).putExtra("id", konu).putExtra("kategoriid", 1)
                .putExtra("kategoriname", "Fiziki Coğrafya").putExtra("konu", "Fiziki Coğrafya Test " + konu);
        return ac(SorulargosterActivity.class, intent);
    }

    static void assertDurum(Sorudurum sorudurum, int soruid, int konuid, String durum, String harf) {
        assertEquals(soruid, sorudurum.getSoruid());
        assertEquals(konuid, sorudurum.getKonuid());
        assertEquals(durum, sorudurum.getSorudurum());
        assertEquals(harf, sorudurum.getIsaretlenencevap());
    }

    @Test
    public void rightAndWrongAnswersAreSavedAndShown() {
        SorulargosterActivity sinav = sinav(1);
        assertEquals("Fiziki Coğrafya Test 1", yazi(sinav, R.id.tvkonu));
        assertEquals("1/3", yazi(sinav, R.id.tvsira));
        // The WebView must have loaded the first question's page.
        assertEquals("file:///android_asset/soru1.png", shadowOf((WebView) sinav.findViewById(R.id.webview)).getLastLoadedUrl());
        sinav.findViewById(R.id.btna).performClick();
        assertEquals("Doğru! Cevap: A", yazi(sinav, R.id.tvsonuc));
        sinav.findViewById(R.id.btnsonraki).performClick();
        // Question 2's answer is C, so B is saved as wrong.
        sinav.findViewById(R.id.btnb).performClick();
        assertEquals("Yanlış, cevabınız: B. Doğru cevap: C", yazi(sinav, R.id.tvsonuc));
        List<Sorudurum> kayitlar = new SQliteHelper(context).Sorudurumlarigetir(1);
        // The rows are expected in the order they were answered: question 1, then question 2.
        assertEquals(2, kayitlar.size());
        assertDurum(kayitlar.get(0), 1, 1, "dogru", "A");
        assertDurum(kayitlar.get(1), 2, 1, "yanlis", "B");
    }

    @Test
    public void answeredQuestionIsRestoredAndNotSavedTwice() {
        // The first screen saves B for question 1; a second screen for the same exam must read
        // that state back.
        sinav(1).findViewById(R.id.btnb).performClick();
        SorulargosterActivity sinav = sinav(1);
        assertEquals("Yanlış, cevabınız: B. Doğru cevap: A", yazi(sinav, R.id.tvsonuc));
        // A is the right answer, but the question already has a state, so the tap changes neither
        // the screen nor the store.
        sinav.findViewById(R.id.btna).performClick();
        assertEquals("Yanlış, cevabınız: B. Doğru cevap: A", yazi(sinav, R.id.tvsonuc));
        List<Sorudurum> kayitlar = new SQliteHelper(context).Sorudurumlarigetir(1);
        assertEquals(1, kayitlar.size());
        assertDurum(kayitlar.get(0), 1, 1, "yanlis", "B");
    }

    @Test
    public void resetDeletesOnlyThisExamsAnswers() {
        // An answer in exam 2 shows that resetting exam 1 leaves other exams' rows alone.
        sinav(2).findViewById(R.id.btna).performClick();
        SorulargosterActivity sinav = sinav(1);
        sinav.findViewById(R.id.btna).performClick();
        sinav.findViewById(R.id.btnsifirla).performClick();
        assertEquals("", yazi(sinav, R.id.tvsonuc));
        SQliteHelper sQliteHelper = new SQliteHelper(context);
        assertEquals(0, sQliteHelper.Sorudurumlarigetir(1).size());
        assertEquals(1, sQliteHelper.Sorudurumlarigetir(2).size());
        // After the reset the first question can be answered again, giving one new row.
        sinav.findViewById(R.id.btnc).performClick();
        assertEquals(1, sQliteHelper.Sorudurumlarigetir(1).size());
    }

    @Test
    public void steppingStopsAtBothEnds() {
        SorulargosterActivity sinav = sinav(1);
        sinav.findViewById(R.id.btnonceki).performClick();
        assertEquals("1/3", yazi(sinav, R.id.tvsira));
        // Four taps from 1 of 3 go past the end; the counter must stop at "3/3".
        for (int i = 0; i < 4; i++) {
            sinav.findViewById(R.id.btnsonraki).performClick();
        }
        assertEquals("3/3", yazi(sinav, R.id.tvsira));
        assertEquals("file:///android_asset/soru3.png", shadowOf((WebView) sinav.findViewById(R.id.webview)).getLastLoadedUrl());
        sinav.findViewById(R.id.btnonceki).performClick();
        assertEquals("2/3", yazi(sinav, R.id.tvsira));
    }

    @Test
    public void backOpensTheCategorysExams() {
        SorulargosterActivity sinav = sinav(2);
        sinav.findViewById(R.id.backbtn).performClick();
        Intent intent = acilan(sinav, SorularActivity.class);
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals("Fiziki Coğrafya", intent.getStringExtra("kategoriname"));
        assertTrue(sinav.isFinishing());
        sinav = sinav(2);
        sinav.onBackPressed();
        // The system back key must lead to the same category's exam list.
        assertEquals(1, acilan(sinav, SorularActivity.class).getIntExtra("id", 0));
    }

    static void assertIstatistik(Activity istatistik, int dogru, int yanlis) {
        // The total is always the nine questions of the content database; the blank count is
        // derived as 9 minus right minus wrong.
        assertEquals("Toplam soru: 9", yazi(istatistik, R.id.tvtoplam));
        assertEquals("Doğru: " + dogru, yazi(istatistik, R.id.tvdogru));
        assertEquals("Yanlış: " + yanlis, yazi(istatistik, R.id.tvyanlis));
        assertEquals("Boş: " + (9 - dogru - yanlis), yazi(istatistik, R.id.tvbos));
    }

    @Test
    public void statisticsCountTheSavedAnswers() {
        assertIstatistik(ac(istatistikActivity.class), 0, 0);
        SorulargosterActivity sinav = sinav(1);
        sinav.findViewById(R.id.btna).performClick();
        sinav.findViewById(R.id.btnsonraki).performClick();
        sinav.findViewById(R.id.btnb).performClick();
        // Exam 3's first question is answered C, which must count as right. Together with exam 1
        // this gives 2 right, 1 wrong and 9 - 2 - 1 = 6 blank.
        sinav(3).findViewById(R.id.btnc).performClick();
        istatistikActivity istatistik = ac(istatistikActivity.class);
        assertIstatistik(istatistik, 2, 1);
        istatistik.findViewById(R.id.backbtn).performClick();
        acilan(istatistik, MainActivity.class);
        assertTrue(istatistik.isFinishing());
    }
}
