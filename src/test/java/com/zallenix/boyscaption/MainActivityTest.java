/*
 * A Robolectric test that walks the app from its launcher intent. It finds the list MainActivity
 * builds, taps each row and starts whatever activity the tap asked for. It then checks that
 * screen's class, title, caption count, first and last titles, banner ad and options menu. SCREENS
 * also drives CaptionScreenTest, so its order must match R.array.screens and its counts and titles
 * must match each screen's data.
 */
package com.zallenix.boyscaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each screen in the start list's order: its class, its number of captions, its first and last titles. */
    static final Object[][] SCREENS = {
            {Beard.class, 60, "With great Beard comes great responsibility!",
                    "t's good to have beardless friends. When you go out, people will assume you are their leader"},
            {Bike.class, 60, "If you want to be happy for a day, drink.\nIf you want to be happy for a year, marry.\nIf you want to be happy for a lifetime, ride a motorcycle",
                    "Although motorcycle riding is romantic, motorcycle maintenance is purely classic."},
            {Flirty.class, 75, "My love for you is like dividing by zero - it cannot be defined !",
                    "What is live Life is love. Whats love Love is kissing. Whats kissing Come here and I show you."},
            {Goggles.class, 34, "I think sometimes when you want attention you can wear sunglasses and people are like \"Who is that?\"",
                    ""},
            {HappyMe.class, 30, "Happiness is acceptance.",
                    "Do you know why Wise people don’t waste time looking for happiness? Because they know it’s an abstract noun."},
            {MenFashionStyle.class, 65, "Fashion is what you adopt when you don’t know who you are",
                    "Simplicity is the ultimate sophistication."},
            {MrPerfect.class, 49, "If you want to be perfect, go, sell your possessions and give to the poor, and you will have treasure in heaven.",
                    "The world is still a weird place, despite my efforts to make clear and perfect sense of it."},
            {Shopping.class, 32, "It's shop o'clock somewhere!",
                    "I always say shopping is cheaper than a psychiatrist."},
            {Struggle.class, 40, "Human progress is neither automatic nor inevitable... Every step toward the goal of justice requires sacrifice, suffering, and struggle; the tireless exertions and passionate concern of dedicated individuals.",
                    "Listen to the cry of a woman in labor at the hour of giving birth - look at the dying man's struggle at his last extremity, and then tell me whether something that begins and ends thus could be intended for enjoyment."},
    };

    /**
     * Loads the class named in the intent's component and builds it with that intent, so the test
     * starts exactly what the launcher or the tap named; an unknown name throws
     * ClassNotFoundException.
     */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherOpensEachCaptionScreenWithItsCaptionsBannerAndMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent must resolve to MainActivity.
        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class, main.getClass());
        // MainActivity sets a bare ListView as its content view, so it is the first child of the
        // android content frame.
        ListView names = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(SCREENS.length, names.getAdapter().getCount());

        for (int i = 0; i < SCREENS.length; i++) {
            // A null view is enough because MainActivity's listener reads only the position; the
            // resulting startActivity is recorded by main's shadow.
            names.performItemClick(null, i, i);
            // getNextStartedActivity takes the intent off the queue, so each loop pass reads the
            // intent from its own tap.
            Activity screen = start(shadowOf(main).getNextStartedActivity());
            assertEquals(SCREENS[i][0], screen.getClass());
            // Each screen's title must equal the name of the row that opened it.
            assertEquals(names.getAdapter().getItem(i), screen.getTitle().toString());

            ListView captions = screen.findViewById(R.id.mylistview);
            int count = captions.getAdapter().getCount();
            assertEquals(SCREENS[i][1], count);
            assertEquals(SCREENS[i][2], ((Product) captions.getAdapter().getItem(0)).getTitle());
            // The last title is read at count - 1, which also checks the count matches the data's
            // end.
            assertEquals(SCREENS[i][3], ((Product) captions.getAdapter().getItem(count - 1)).getTitle());

            AdView banner = screen.findViewById(R.id.adView);
            assertEquals(AdSize.BANNER, banner.getAdSize());
            // The banner's unit id must come from the ad_unit_id string resource.
            assertEquals(screen.getString(R.string.ad_unit_id), banner.getAdUnitId());

            // Runs queued main-looper tasks first, so work posted during setup has finished before
            // the menu is read; the menu must exist but hold no items.
            shadowOf(Looper.getMainLooper()).idle();
            Menu menu = shadowOf(screen).getOptionsMenu();
            assertNotNull(menu);
            assertEquals(0, menu.size());
        }
    }
}
