/*
 * Shows one zodiac sign's name, logo and date range, all taken from the launching intent's extras,
 * above three tabs labelled Yesterday, Today and Tomorrow. onCreate binds the views and adds the
 * tabs before MyCode reads the extras, builds the PagerAdapter and wires the listeners. The
 * ViewPager and TabLayout are kept in step both ways: swiping a page selects the matching tab, and
 * selecting a tab moves the pager. The adapter is given the tab count and the sign name.
 */
package com.garlelia.horoscopes.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garlelia.horoscopes.FragmentsTabs.MyTodayFragment;
import com.garlelia.horoscopes.FragmentsTabs.MyTomarrowFragment;
import com.garlelia.horoscopes.FragmentsTabs.MyYesterdayFragment;
import com.garlelia.horoscopes.FragmentsTabs.PagerAdapter;
import com.garlelia.horoscopes.R;

public class HoroscopeDetailsActivity extends FragmentActivity implements MyYesterdayFragment.OnFragmentInteractionListener,
        MyTomarrowFragment.OnFragmentInteractionListener ,
        MyTodayFragment.OnFragmentInteractionListener
{

    private TextView HoroscopeNameTextview,HoroscopeDatePeriod;
    private ImageView HoroscopeLogo;

    int ReceivingImageFromIntent;
    String ReceivedHoroscopeDtae,ReceivedHoroscopeName;

    //Related to tab
    private TabLayout MyTablayout;
    private ViewPager MyViewPager;
    /**
     * Stays null until MyCode creates it.
     */
    PagerAdapter MypagerAdapter=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_details);

        // Initializations must run first, because MyCode uses the bound views and reads
        // getTabCount, which is only three once the tabs have been added.
        Initializations();
        MyCode();
    }


    private void Initializations()
    {
        HoroscopeNameTextview=findViewById(R.id.HoroscopeNameTextview);
        HoroscopeLogo=findViewById(R.id.HoroscopeLogo);
        HoroscopeDatePeriod=findViewById(R.id.HoroscopeDatePeriod);

        //Instiantions related to tabs
        MyTablayout=findViewById(R.id.MyTabLayout);
        MyViewPager=findViewById(R.id.MyViewPager);

        //Setting tabs
        MyTablayout.addTab(MyTablayout.newTab().setText("Yesterday"));
        MyTablayout.addTab(MyTablayout.newTab().setText("Today"));
        MyTablayout.addTab(MyTablayout.newTab().setText("Tomorrow"));
    }

    private void MyCode()
    {

        //Receivng data from the intent
        ReceivedHoroscopeDtae=getIntent().getStringExtra("OurHoroscopeDate");
        ReceivedHoroscopeName=getIntent().getStringExtra("OurHoroscopeName");
        // Falls back to 0 when the launching intent sent no image extra.
        ReceivingImageFromIntent=getIntent().getIntExtra("OurHoroscopeImage",0);

        //putting the data from th previous activity
        HoroscopeNameTextview.setText(ReceivedHoroscopeName);
        HoroscopeLogo.setImageResource(ReceivingImageFromIntent);
        HoroscopeDatePeriod.setText(ReceivedHoroscopeDtae);

        //Code related to tabs
        //Creating ou pagerAdapter
        MypagerAdapter=new PagerAdapter(getSupportFragmentManager(),MyTablayout.getTabCount(),ReceivedHoroscopeName);
        MyViewPager.setAdapter(MypagerAdapter);

        //setting listeners
        MyViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(MyTablayout));

        //Opening the Today tab first
        MyViewPager.setCurrentItem(1);

        //seting the ontablistener
        MyTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Tab positions match pager pages because both follow the same three-entry order.
                MyViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Required by the three fragment listener interfaces; calls from the fragments are ignored
     * here.
     */
    @Override
    public void onFragmentInteraction(Uri uri)
    {

    }
}
