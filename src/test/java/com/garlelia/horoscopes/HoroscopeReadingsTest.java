/*
 * Drives the daily-reading screen against the local HoroscopeService that AppLaunch starts. A tap
 * on a sign in MainActivity's grid yields the intent HoroscopeDetailsActivity is built from, and
 * its three tab fragments each fetch one day's reading over the network. Replies arrive
 * asynchronously, so the tests poll with AppLaunch.waitFor until every reading is filled and every
 * loader hidden, then compare each text with what the service returns for that day.
 */
package com.garlelia.horoscopes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlelia.horoscopes.Activities.HoroscopeDetailsActivity;
import com.garlelia.horoscopes.Activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.HoroscopeService;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeReadingsTest {

    /**
     * TEXTS and DAYS are parallel: index i pairs a fragment's TextView with the day it is queried
     * for, 0 yesterday, 1 today, 2 tomorrow.
     */
    private static final int[] TEXTS = {R.id.YesterdayFragmentTextview, R.id.TodaysFragmentTextview,
            R.id.TomarrowFragmentTextview};
    private static final String[] DAYS = {"yesterday", "today", "tomorrow"};

    @Before
    public void pointAtTheStandIn() throws Exception {
        // Runs before each test so the base-URL system property is set before any activity asks
        // RetrofitClient for a client; AppLaunch starts the service only on its first call and
        // reuses it afterwards.
        AppLaunch.useHoroscopeService();
    }

    @Test
    public void tappingASignShowsItsReadingInEachTab() throws Exception {
        MainActivity main = AppLaunch.mainActivity().get();
        RecyclerView grid = main.findViewById(R.id.HoroscopesRecyclerview);
        // Child 4 of the grid is Leo, the fifth sign in the order StartTest checks.
        grid.getChildAt(4).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        HoroscopeDetailsActivity details = Robolectric.buildActivity(HoroscopeDetailsActivity.class, opened).setup().get();

        assertEquals("Leo", ((TextView) details.findViewById(R.id.HoroscopeNameTextview)).getText().toString());
        assertEquals("23 July-22 Aug", ((TextView) details.findViewById(R.id.HoroscopeDatePeriod)).getText().toString());
        TabLayout tabs = details.findViewById(R.id.MyTabLayout);
        ViewPager pager = details.findViewById(R.id.MyViewPager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Today", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // The pager opens on page 1, the middle tab, so today is shown first.
        assertEquals(1, pager.getCurrentItem());

        // All three fragments exist at once, so each fetches its day before any tab is chosen;
        // loadersShown relies on this to inspect every fragment.
        assertEquals(3, details.getSupportFragmentManager().getFragments().size());
        // waitFor gives up silently after its time limit, so the asserts below are what fail if
        // readings never arrive.
        AppLaunch.waitFor(() -> readingsShown(details) == 3 && loadersShown(details) == 0);
        for (int i = 0; i < 3; i++) {
            String expected = HoroscopeService.reading("leo", HoroscopeService.dateOf(DAYS[i]));
            assertEquals(expected, ((TextView) details.findViewById(TEXTS[i])).getText().toString());
        }
        assertEquals(0, loadersShown(details));

        // Tab and pager stay in step both ways: selecting tab 2 moves the pager to 2, and moving
        // the pager to 0 selects tab 0.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void aNameTheServiceRefusesShowsNoInternetAndHidesTheLoader() throws Exception {
        // The intent carries only the name extra; the service refuses this name, so every fragment
        // takes its error path.
        Intent intent = new Intent().putExtra("OurHoroscopeName", "Ophiuchus");
        HoroscopeDetailsActivity details = Robolectric.buildActivity(HoroscopeDetailsActivity.class, intent).setup().get();

        AppLaunch.waitFor(() -> AppLaunch.shows(details, "No internet") && loadersShown(details) == 0);
        assertTrue(AppLaunch.shows(details, "No internet"));
        assertEquals(0, loadersShown(details));
        // readingsShown counts only non-empty TextViews, so 0 means no fragment wrote a reading.
        assertEquals(0, readingsShown(details));
    }

    private static int loadersShown(HoroscopeDetailsActivity details) {
        int shown = 0;
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            // Searches each fragment's own view because the loader id repeats in every fragment,
            // and a search from the activity would stop at the first match.
            shown += fragment.getView().findViewById(R.id.rowMyStar_loader).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    private static int readingsShown(HoroscopeDetailsActivity details) {
        int shown = 0;
        for (int id : TEXTS) {
            TextView text = details.findViewById(id);
            // A view that is not found counts as not shown instead of throwing.
            shown += text != null && text.length() > 0 ? 1 : 0;
        }
        return shown;
    }
}
