/*
 * Supplies the yesterday, today and tomorrow horoscope tabs for one sign to a ViewPager. Each tab
 * fragment gets its own Bundle whose "name" key carries the sign passed to the constructor, which
 * the tabs then lower-case for their requests.
 */
package com.garlelia.horoscopes.FragmentsTabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {


    int numOfTabs;
    private String horoscopeName;
    /**
     * num_of_tabs should be at most 3, since only positions 0, 1 and 2 produce a fragment.
     */
    public PagerAdapter(FragmentManager fm, int num_of_tabs, String receivedhoroscopeName) {
        super(fm);
        this.horoscopeName=receivedhoroscopeName;
        this.numOfTabs=num_of_tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps to period: 0 is yesterday, 1 is today and 2 is tomorrow. Any other
        // position falls through and returns null.
        switch (position)
        {
            case 0:

                MyYesterdayFragment fragment1= new MyYesterdayFragment();
                // Each tab gets a fresh Bundle, so changing one fragment's arguments never affects
                // another tab.
                Bundle bundle = new Bundle();
                bundle.putString("name", horoscopeName);
                fragment1.setArguments(bundle);
                return fragment1;

            case 1:

                MyTodayFragment fragment2= new MyTodayFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("name", horoscopeName);
                fragment2.setArguments(bundle1);
                return fragment2;

            case 2:

                MyTomarrowFragment fragment3= new MyTomarrowFragment();
                Bundle bundle12 = new Bundle();
                bundle12.putString("name", horoscopeName);
                fragment3.setArguments(bundle12);
                return fragment3;
        }

        return null;
    }

    @Override
    public int getCount() {
        // Returns the tab count passed to the constructor unchanged; it is not checked against the
        // three positions handled by getItem.
        return numOfTabs;
    }
}
