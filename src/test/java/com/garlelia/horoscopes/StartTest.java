/*
 * Checks the first screen after launch: the application is ApplicationClass, the Horoscopes panel
 * is the only one showing under its title, and the grid lists the twelve signs in calendar order,
 * three to a row.
 */
package com.garlelia.horoscopes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelia.horoscopes.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void opensOnTheHoroscopesPanelWithTheTwelveSigns() {
        MainActivity activity = AppLaunch.mainActivity().get();

        // RuntimeEnvironment gives the application Robolectric created from the manifest, so this
        // confirms the manifest names ApplicationClass.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        assertEquals("Horoscopes", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.HoroscopesLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.OptionsLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.SettingsLayout).getVisibility());

        RecyclerView grid = activity.findViewById(R.id.HoroscopesRecyclerview);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] signs = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
                "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
        // The order starts at Aries; HoroscopeReadingsTest taps index 4 for Leo and depends on it.
        assertEquals(signs.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < signs.length; i++) {
            // Binding each position to a fresh holder reads every item, including ones the grid
            // has not laid out on screen.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            assertEquals(signs[i], ((TextView) holder.itemView.findViewById(R.id.HoroscopeName)).getText().toString());
        }
        // Only the first laid-out cell is checked for an image.
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.HoroscopeImage)).getDrawable());
    }
}
