/*
 * Robolectric tests for the splash, the main menu and the trial-exam pages. The splash check waits
 * in real time and idles the main looper before it expects MainActivity. The menu checks press
 * each button on a fresh menu and expect the matching screen to be started and the menu to finish.
 * One test cycles five screen-size qualifiers and asserts that every view id the code looks up
 * exists in each layout variant. The trial-page tests expect nine pages, from R.mipmap.kimya to
 * R.mipmap.felsefe.
 */
package com.pelnetra.aytcografya;

import static com.pelnetra.aytcografya.Ekran.ac;
import static com.pelnetra.aytcografya.Ekran.acilan;
import static com.pelnetra.aytcografya.Ekran.cevrimdisi;
import static com.pelnetra.aytcografya.Ekran.yazi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.pelnetra.aytcografya.Activity.DenemeActivity;
import com.pelnetra.aytcografya.Activity.DersicerikActivity;
import com.pelnetra.aytcografya.Activity.GirisActivity;
import com.pelnetra.aytcografya.Activity.MainActivity;
import com.pelnetra.aytcografya.Activity.istatistikActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: the splash, the menu and the trial-exam pages. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void splashOpensTheMenuAfterItsDelay() throws Exception {
        GirisActivity giris = ac(GirisActivity.class);
        // Before the delay nothing has been started, so the menu cannot open early.
        assertNull(shadowOf(giris).getNextStartedActivity());
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        acilan(giris, MainActivity.class);
        assertTrue(giris.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        int[] buttons = {R.id.btnistatistikler, R.id.btndenemeler, R.id.btnsorular};
        Class<?>[] screens = {istatistikActivity.class, DenemeActivity.class, DersicerikActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh menu is built for each button because each click finishes the menu and
            // records one start.
            MainActivity main = ac(MainActivity.class);
            main.findViewById(buttons[i]).performClick();
            acilan(main, screens[i]);
            assertTrue(main.isFinishing());
        }
        MainActivity main = ac(MainActivity.class);
        // The test expects btnkonular to finish the menu without recording any start.
        main.findViewById(R.id.btnkonular).performClick();
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sorularOfflineShowsTheToastAndStays() {
        // The network is cleared before the menu is built. The sorular button must then show the
        // toast, start nothing and leave the menu running.
        cevrimdisi();
        MainActivity main = ac(MainActivity.class);
        main.findViewById(R.id.btnsorular).performClick();
        assertEquals("Lütfen internet bağlantınızı kontrol ediniz.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void everyScreenSizeInflatesEveryIdItsCodeLooksUp() {
        int[] menu = {R.id.adView, R.id.btnkonular, R.id.btnsorular, R.id.btndenemeler, R.id.btnistatistikler};
        int[] deneme = {R.id.backbtn, R.id.imageview, R.id.btnsonraki, R.id.btnonceki, R.id.tvsira};
        for (String size : new String[] {"w600dp-h900dp", "w400dp-h720dp", "w360dp-h640dp", "w360dp-h600dp", "w320dp-h500dp"}) {
            // setQualifiers affects only activities built afterwards, so both screens in each pass
            // inflate that size's layouts.
            RuntimeEnvironment.setQualifiers(size);
            assertViews(ac(MainActivity.class), menu);
            assertViews(ac(DenemeActivity.class), deneme);
        }
    }

    static void assertViews(Activity activity, int[] ids) {
        for (int id : ids) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void trialPagesStepAndStopAtBothEnds() {
        DenemeActivity deneme = ac(DenemeActivity.class);
        ImageView image = deneme.findViewById(R.id.imageview);
        // Pressing previous on page 1 is a no-op, so the screen stays at "1/9" with the first
        // image.
        deneme.findViewById(R.id.btnonceki).performClick();
        assertEquals("1/9", yazi(deneme, R.id.tvsira));
        assertEquals(R.mipmap.kimya, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Eight taps reach page 9; the extra two check that next stops there.
        for (int i = 0; i < 10; i++) {
            deneme.findViewById(R.id.btnsonraki).performClick();
        }
        assertEquals("9/9", yazi(deneme, R.id.tvsira));
        assertEquals(R.mipmap.felsefe, shadowOf(image.getDrawable()).getCreatedFromResId());
        deneme.findViewById(R.id.btnonceki).performClick();
        assertEquals("8/9", yazi(deneme, R.id.tvsira));
    }

    @Test
    public void trialPagesGoBackToTheMenu() {
        DenemeActivity deneme = ac(DenemeActivity.class);
        deneme.findViewById(R.id.backbtn).performClick();
        acilan(deneme, MainActivity.class);
        assertTrue(deneme.isFinishing());
        deneme = ac(DenemeActivity.class);
        // The system back key must behave like the back button.
        deneme.onBackPressed();
        acilan(deneme, MainActivity.class);
    }
}
