/*
 * Robolectric tests that start each screen listed in MainActivityTest.SCREENS, tap a caption, and
 * check the clipboard, the toast and the popup. Before each test, starting an activity with no
 * handler is made to throw, and only a browser is registered, so the follow and rate buttons must
 * fall back to web links. Partway through each screen, Instagram and Play Store handlers are added
 * so the app-specific intents can be checked. They are removed before the next screen. Grid mode
 * is tested by writing the view-mode preference before any screen starts.
 */
package com.zallenix.boyscaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptionScreenTest {

    /**
     * Fake handler components, registered mid-test so the popup buttons find the Instagram app and
     * the Play Store installed.
     */
    private static final ComponentName INSTAGRAM = new ComponentName("com.instagram.android", "Profile");
    private static final ComponentName STORE = new ComponentName("com.android.vending", "Details");

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shared by handle and the first test to add and remove handler activities on the test's
     * package manager.
     */
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());

    /** Starting an activity that nothing handles throws, as on a device; a browser handles the web. */
    @Before
    public void browserOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle(new ComponentName("org.example.browser", "Browser"), "http", "https");
    }

    /**
     * Registers the component if absent and gives it an ACTION_VIEW filter for each scheme.
     * CATEGORY_DEFAULT is added because implicit startActivity calls only resolve to filters
     * carrying it.
     */
    private void handle(ComponentName component, String... schemes) {
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        packages.addIntentFilterForActivity(component, filter);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Object screen) {
        // The cast is needed because SCREENS holds the classes as Object; setup() drives the
        // activity through its lifecycle until it is visible.
        return Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
    }

    /** Taps the caption at position in the shown list or grid, checks what is copied and returns the popup. */
    private Dialog tap(AdapterView<?> captions, int position) {
        // Counts are taken before the tap, so the asserts below demand exactly one new toast and
        // one new dialog, even though earlier screens in the same loop already added some.
        int toasts = ShadowToast.shownToastCount();
        int popups = ShadowDialog.getShownDialogs().size();
        String title = ((Product) captions.getAdapter().getItem(position)).getTitle();
        // A null convertView forces a freshly bound cell, which checks that the adapter puts the
        // item's title into txtTitle.
        View cell = captions.getAdapter().getView(position, null, captions);
        assertEquals(title, ((TextView) cell.findViewById(R.id.txtTitle)).getText().toString());

        captions.performItemClick(cell, position, position);

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tapped item's title must be the first item of the primary clip.
        assertEquals(title, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Captions Copied!", ShadowToast.getTextOfLatestToast());
        assertEquals(popups + 1, ShadowDialog.getShownDialogs().size());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The popup must hold a banner AdView under adViewd.
        assertTrue(popup.findViewById(R.id.adViewd) instanceof AdView);
        return popup;
    }

    /**
     * Clicks a popup button and takes the next started intent off the shadow's queue, so each
     * click is checked against its own intent; it is null if nothing was started.
     */
    private static Intent click(Activity screen, Dialog popup, int button) {
        popup.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tapCopiesTheCaptionAndThePopupFollowsRatesAndCloses() {
        for (Object[] expected : MainActivityTest.SCREENS) {
            Activity screen = start(expected[0]);
            // Position 1 is tapped, not 0, so the copied caption must come from the tapped row and
            // not just the first one.
            Dialog popup = tap((AdapterView<?>) screen.findViewById(R.id.mylistview), 1);

            Intent web = click(screen, popup, R.id.btnfollow);
            // With only the browser installed, the follow intent names no package and so resolves
            // to the browser.
            assertNull(web.getPackage());
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals("instagram.com", web.getData().getHost());
            assertEquals("https://play.google.com/store/apps/details?id=com.zallenix.boyscaption",
                    click(screen, popup, R.id.rateus).getDataString());

            // Instagram now handles http and the store handles market, so both buttons should
            // switch to their app intents.
            handle(INSTAGRAM, "http");
            handle(STORE, "market");
            Intent profile = click(screen, popup, R.id.btnfollow);
            assertEquals("com.instagram.android", profile.getPackage());
            // The app link keeps the web link's host but puts /_u before its path; for example, a
            // web path /x becomes /_u/x.
            assertEquals(web.getData().buildUpon().path("/_u" + web.getData().getPath()).build(), profile.getData());
            assertEquals("market://details?id=com.zallenix.boyscaption", click(screen, popup, R.id.rateus).getDataString());
            // Removed so that the next screen again starts with only the browser.
            packages.removeActivity(INSTAGRAM);
            packages.removeActivity(STORE);

            popup.findViewById(R.id.txtclose).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void gridModeShowsTheCaptionsInTheGridAndATapCopiesTheTappedOne() {
        // Mode 1 selects the grid. commit() writes synchronously, so the value is stored before
        // the screen reads it during setup.
        app.getSharedPreferences("ViewMode", Context.MODE_PRIVATE).edit().putInt("currentViewMode", 1).commit();
        for (Object[] expected : MainActivityTest.SCREENS) {
            Activity screen = start(expected[0]);
            AdapterView<?> grid = screen.findViewById(R.id.mygridview);
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.mylistview).getVisibility());
            // The exact class is compared, so a ListViewAdapter, which extends GridViewAdapter,
            // would fail here.
            assertEquals(GridViewAdapter.class, grid.getAdapter().getClass());
            assertEquals(expected[1], grid.getAdapter().getCount());
            assertEquals(expected[2], ((Product) grid.getAdapter().getItem(0)).getTitle());
            tap(grid, 1);
        }
    }
}
