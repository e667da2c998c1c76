/*
 * Runs the app's main screen: a toolbar with a navigation drawer, three tab buttons that switch
 * between a three-column grid of twelve zodiac signs, a vertical list of twelve trait entries and
 * a panel of extra actions. onCreate binds the views, wires the drawer, fills both lists and
 * attaches click handlers. Each section method shows its own layout and hides the other two
 * whenever its own is hidden. The drawer header is filled from the default SharedPreferences
 * during onCreate and again in every onResume, so changes saved in ChangeProfileActivity appear on
 * return. Sharing, rating, more apps and ad removal leave through implicit intents, and back press
 * or the exit item asks for confirmation before finishing.
 */
package com.garlelia.horoscopes.Activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.garlelia.horoscopes.HoroscopesRecyclerPackage.HoroscopeRecyclerAdapter;
import com.garlelia.horoscopes.HoroscopesRecyclerPackage.HoroscopesModelClass;
import com.garlelia.horoscopes.OptionsRecyclerPackage.OptionsRecyclerAdapter;
import com.garlelia.horoscopes.OptionsRecyclerPackage.OptionsRecyclerModelClass;
import com.garlelia.horoscopes.R;

import java.util.ArrayList;

/**
 * Acts as its own drawer item listener; Initialzations registers it with the NavigationView.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    Toolbar toolbar;
    /**
     * Options_* views belong to the tab whose section is titled Traits, and Settings_* views to
     * the tab titled Extras, as the titles set in the Showing methods show.
     */
    LinearLayout Options_layout_button,Horoscopes_layout_button,Settings_layout_button;
    ImageView Options_layout_image,Horoscopes_layout_image,Settings_layout_image,HeaderImage;
    TextView Options_layout_text,Horoscopes_layout_text,Settings_layout_text,WhatsMySignButton;
    TextView headerText,HeaderUserHoroscope;
    RelativeLayout HoroscopesLayout,OptionsLayout;
    LinearLayout SettingsLayout,ChangeProfileButton,AboutUsButton,SharingButton,RattingButton,MoreAppsButton,RemoveAddsButton;

    /**
     * Starts empty; the grid adapter receives it in Initialzations and MyCode adds the items
     * afterwards.
     */
    ArrayList<HoroscopesModelClass> HoroscopeArraylist = new ArrayList<>();
    RecyclerView HoroscopesRecyclerview;
    HoroscopeRecyclerAdapter horoscopeRecyclerAdapter;
    GridLayoutManager gridLayoutManager;

    RecyclerView OptionsRecyclerView;
    RecyclerView.LayoutManager OptionsLayoutManager;
    /**
     * Starts empty; the list adapter receives it in Initialzations and OptionsLayoutData adds the
     * items afterwards.
     */
    ArrayList<OptionsRecyclerModelClass> OptionsArraylist = new ArrayList<>();
    OptionsRecyclerAdapter optionsRecyclerAdapter;

    NavigationView navigationView;
    /**
     * Header view inflated into the drawer; the header widgets are looked up inside it rather than
     * in the activity layout.
     */
    View view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The calls below depend on their order: Initialzations creates the adapters that MyCode
        // and OptionsLayoutData notify, and setUpToolbar must bind toolbar before MyCode calls
        // ShowingHoroscopesLayout, which sets its title.
        setContentView(R.layout.activity_main);

//for initializing all the views
        Initialzations();

//for toolbar binding
        setUpToolbar();

//for filling the horoscopes and traits lists
        MyCode();
        OptionsLayoutData();

        // Tapping the already active tab only repeats the title, icon and color updates, because
        // the animation and the visibility swap run only when that section is GONE.
        Options_layout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowingOptionsLayout();
            }
        });

        Horoscopes_layout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowingHoroscopesLayout();
            }
        });

        Settings_layout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowingSettingsLayout();
            }
        });

        ChangeProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangingProfile();
            }
        });
        // The sign button and the profile button open the same screen; the header picks up the new
        // profile in onResume when it returns.
        WhatsMySignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangingProfile();
            }
        });
        // These handlers call the same methods as the matching drawer items in
        // onNavigationItemSelected, so button and drawer item behave alike.
        SharingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharing();
            }
        });
        RattingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating();
            }
        });
        AboutUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsMethod();
            }
        });
        MoreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreApplications();
            }
        });
        RemoveAddsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removingAds();
            }
        });



    }

//for all the initialization of views
    private void Initialzations()
    {
        // Registering this activity routes drawer item taps to onNavigationItemSelected.
        navigationView = findViewById(R.id.navigation_menu);
        navigationView.setNavigationItemSelectedListener(this);
        // inflateHeaderView adds a new header each time it is called; this method runs once, from
        // onCreate, so the drawer gets one header.
        view = navigationView.inflateHeaderView(R.layout.header_layout);
        headerText = view.findViewById(R.id.HeaderUserText);
        HeaderUserHoroscope = view.findViewById(R.id.HeaderUserHoroscope);
        HeaderImage = view.findViewById(R.id.HeaderImage);
        HoroscopesRecyclerview = findViewById(R.id.HoroscopesRecyclerview);
        OptionsRecyclerView = findViewById(R.id.OptionsRecyclerView);
        WhatsMySignButton = findViewById(R.id.WhatsMySignButton);
        Options_layout_button = findViewById(R.id.Options_layout_button);
        Horoscopes_layout_button = findViewById(R.id.Horoscopes_layout_button);
        Settings_layout_button = findViewById(R.id.Settings_layout_button);
        ChangeProfileButton = findViewById(R.id.ChangeProfileButton);
        AboutUsButton = findViewById(R.id.AboutUsButton);
        RemoveAddsButton = findViewById(R.id.RemoveAddsButton);
        SharingButton = findViewById(R.id.SharingButton);
        RattingButton = findViewById(R.id.RattingButton);
        MoreAppsButton = findViewById(R.id.MoreAppsButton);
        Options_layout_image = findViewById(R.id.Options_layout_image);
        Horoscopes_layout_image = findViewById(R.id.Horoscopes_layout_image);
        Settings_layout_image = findViewById(R.id.Settings_layout_image);
        Options_layout_text = findViewById(R.id.Options_layout_text);
        Horoscopes_layout_text = findViewById(R.id.Horoscopes_layout_text);
        Settings_layout_text = findViewById(R.id.Settings_layout_text);
        HoroscopesLayout = findViewById(R.id.HoroscopesLayout);
        SettingsLayout = findViewById(R.id.SettingsLayout);
        OptionsLayout = findViewById(R.id.OptionsLayout);
        // Three columns, so the twelve signs lay out as four rows.
        gridLayoutManager = new GridLayoutManager(this,3);
        HoroscopesRecyclerview.setLayoutManager(gridLayoutManager);
        // Both adapters are handed lists that are still empty; items are added later and announced
        // with notifyDataSetChanged.
        horoscopeRecyclerAdapter = new HoroscopeRecyclerAdapter(HoroscopeArraylist,this);
        HoroscopesRecyclerview.setAdapter(horoscopeRecyclerAdapter);
        OptionsLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        OptionsRecyclerView.setLayoutManager(OptionsLayoutManager);
        optionsRecyclerAdapter = new OptionsRecyclerAdapter(OptionsArraylist,this);
        OptionsRecyclerView.setAdapter(optionsRecyclerAdapter);
    }



//for all my code
    private void MyCode() {

//horoscopes layout
        ShowingHoroscopesLayout();
        // ShowingHoroscopesLayout above makes the grid the starting section. The twelve signs
        // follow zodiac order from Aries to Pisces, each with a name, a drawable id and a
        // date-range label kept as plain text; the trailing numbers mark the position.
        HoroscopeArraylist.add(new HoroscopesModelClass("Aries",R.drawable.aries,"21 Mar-19 Apr"));//01
        HoroscopeArraylist.add(new HoroscopesModelClass("Taurus",R.drawable.taurus,"20 Apr-20 May"));//02
        HoroscopeArraylist.add(new HoroscopesModelClass("Gemini",R.drawable.gemini,"21 May-20 June"));//03
        HoroscopeArraylist.add(new HoroscopesModelClass("Cancer",R.drawable.cancer,"21 June-22 July"));//04
        HoroscopeArraylist.add(new HoroscopesModelClass("Leo",R.drawable.leo,"23 July-22 Aug"));//05
        HoroscopeArraylist.add(new HoroscopesModelClass("Virgo",R.drawable.virgo,"23 Aug-22 Sept"));//06
        HoroscopeArraylist.add(new HoroscopesModelClass("Libra",R.drawable.libra,"23 Sept-22 Oct"));//07
        HoroscopeArraylist.add(new HoroscopesModelClass("Scorpio",R.drawable.scorpio,"23 Oct-21 Nov"));//08
        HoroscopeArraylist.add(new HoroscopesModelClass("Sagittarius",R.drawable.sagittarius,"22 Nov-21 Dec"));//09
        HoroscopeArraylist.add(new HoroscopesModelClass("Capricorn",R.drawable.capricorn,"22 Dec-19 Jan"));//10
        HoroscopeArraylist.add(new HoroscopesModelClass("Aquarius",R.drawable.aquarius,"20 jan-18 Feb"));//11
        HoroscopeArraylist.add(new HoroscopesModelClass("Pisces",R.drawable.pisces,"19 Feb-20 Mar"));//12
        // The adapter was attached while the list was empty, so this call is what makes the grid
        // rebind and show the twelve items.
        horoscopeRecyclerAdapter.notifyDataSetChanged();

//checking the saved profile for the header user name and horoscope
        CheckingOldPreferences();


    }

//for showing options
    private void ShowingOptionsLayout() {
        // The title is set on every call, while the bounce and the visibility swap run only when
        // the Traits section was hidden, so a repeated tap does not replay the animation.
        toolbar.setTitle("Traits");
        if(OptionsLayout.getVisibility()==View.GONE) {
            CallingAnimation(Options_layout_image);
            SettingsLayout.setVisibility(View.GONE);
            OptionsLayout.setVisibility(View.VISIBLE);
            HoroscopesLayout.setVisibility(View.GONE);
        }
        // Icons and text colors are reset on each call: the Traits tab gets its golden icon and
        // golden text, the other two tabs white ones.
        Horoscopes_layout_image.setImageResource(R.drawable.horoscope_icon_white);
        Settings_layout_image.setImageResource(R.drawable.options_wyt);
        Options_layout_image.setImageResource(R.drawable.trait_goldn);
        Horoscopes_layout_text.setTextColor(getResources().getColor(R.color.white));
        Settings_layout_text.setTextColor(getResources().getColor(R.color.white));
        Options_layout_text.setTextColor(getResources().getColor(R.color.goldn));
    }
//for checking the saved profile and filling the drawer header
    private void CheckingOldPreferences() {
        // Missing keys come back as null, and the image key falls back to golden_horoscope_icon,
        // so an absent profile can be told apart from a saved one.
        SharedPreferences rememberMeDetails = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        String RemeberMeChecker =  rememberMeDetails.getString("RememberMeChecker",null);
        String UserName = rememberMeDetails.getString("UserName",null);
        String UserDate = rememberMeDetails.getString("DateOfBirth",null);
        String MyHoroscopeName = rememberMeDetails.getString("MyHoroscopeName",null);
        int MyHoroscopeImage = rememberMeDetails.getInt("MyHoroscopeImage",R.drawable.golden_horoscope_icon);

//getting info from preferences
        if(UserName !=null && UserDate!=null && MyHoroscopeName !=null && RemeberMeChecker !=null && MyHoroscopeImage !=R.drawable.golden_horoscope_icon) {
// user deatails available and assiging the new values
            headerText.setText(UserName);
            HeaderUserHoroscope.setText(MyHoroscopeName);
            // The stored int is used directly as a drawable resource id.
            HeaderImage.setImageResource(MyHoroscopeImage);
        }else {
//  no user details available
            headerText.setText("@exampleDev");
            // The fallback sets a placeholder handle and loads a fixed drawable through Glide;
            // HeaderUserHoroscope is not touched here and keeps whatever text it already shows.
            Glide.with(this).load(R.drawable.b_texh).into(HeaderImage);
        }



    }

//for showing horoscopes
    private void ShowingHoroscopesLayout() {
        // Same pattern as ShowingOptionsLayout: the animation and the visibility swap run only
        // when the grid section was hidden.
        toolbar.setTitle("Horoscopes");
        if(HoroscopesLayout.getVisibility()== View.GONE) {
            CallingAnimation(Horoscopes_layout_image);
            SettingsLayout.setVisibility(View.GONE);
            OptionsLayout.setVisibility(View.GONE);
            HoroscopesLayout.setVisibility(View.VISIBLE);
        }
        // The Horoscopes tab gets the golden icon and golden text, the other two tabs white ones.
        Horoscopes_layout_image.setImageResource(R.drawable.golden_horoscope_icon);
        Settings_layout_image.setImageResource(R.drawable.options_wyt);
        Options_layout_image.setImageResource(R.drawable.traits_wyt);
        Horoscopes_layout_text.setTextColor(getResources().getColor(R.color.goldn));
        Settings_layout_text.setTextColor(getResources().getColor(R.color.white));
        Options_layout_text.setTextColor(getResources().getColor(R.color.white));
    }

//for showing extras
    private void ShowingSettingsLayout() {
        // Same pattern for the Extras section, whose visibility is driven by SettingsLayout.
        toolbar.setTitle("Extras");
        if(SettingsLayout.getVisibility()==View.GONE) {
            CallingAnimation(Settings_layout_image);
            SettingsLayout.setVisibility(View.VISIBLE);
            OptionsLayout.setVisibility(View.GONE);
            HoroscopesLayout.setVisibility(View.GONE);
        }
        Horoscopes_layout_image.setImageResource(R.drawable.horoscope_icon_white);
        // The Extras tab gets the golden icon and golden text, the other two tabs white ones.
        Settings_layout_image.setImageResource(R.drawable.golden_option);
        Options_layout_image.setImageResource(R.drawable.traits_wyt);
        Horoscopes_layout_text.setTextColor(getResources().getColor(R.color.white));
        Settings_layout_text.setTextColor(getResources().getColor(R.color.goldn));
        Options_layout_text.setTextColor(getResources().getColor(R.color.white));
    }

//for the bounce animation of the selected tab icon
    private void CallingAnimation(ImageView imageView)
    {
        // Loads a fresh bounce animation from resources on each call and attaches it to the given
        // tab icon.
        imageView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_animation));
    }

//for filling the traits list
    private void OptionsLayoutData() {
        // Twelve trait entries in the same sign order as the grid, each with a title naming the
        // animal and stone, an image and a short description.
        OptionsArraylist.add(new OptionsRecyclerModelClass("Aries: The Ram (Stone: Bloodstone)",R.drawable.aries_image,"The pioneer and trailblazer of the horoscopes wheel, Aries energy helps us initiate, fight for our beliefs and fearlessly put ourselves out there."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Taurus: The Bull (Stone: Sapphire)",R.drawable.taurus_image,"The persistent provider of the horoscopes family, Taurus energy helps us seek security, enjoy earthly pleasures and get the job done."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Gemini: The Twins (Stone: Agate)",R.drawable.gemini_image,"The most versatile and vibrant horoscopes sign, Gemini energy helps us communicate, collaborate and fly our freak flags at full mast."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Cancer: The Crab (Stone: Emerald)",R.drawable.cancer_image,"The natural nurturer of the horoscopes wheel, Cancer energy helps us connect with our feelings, plant deep roots and feather our family nests."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Leo: The Lion (Stone: Onyx)",R.drawable.leo_image,"The drama queen and regal ruler of the horoscopes clan, Leo energy helps us shine, express ourselves boldly and wear our hearts on our sleeves."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Virgo: The Virgin (Stone: Carnelian)",R.drawable.virgo_image,"The masterful helper of the horoscopes wheel, Virgo energy teaches us to serve, do impeccable work and prioritize wellbeing of ourselves, our loved ones and the planet."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Libra: The Scales (Stone: Chrysolite)",R.drawable.libra_image,"The balanced beautifier of the horoscopes family, Libra energy inspires us to seek peace, harmony and cooperation—and to do it with style and grace."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Scorpio: The Scorpion (Stone: Beryl)",R.drawable.scorpio_image,"The most intense and focused of the horoscopes signs, Scorpio energy helps us dive deep, merge our superpowers and form bonds that are built to last."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Sagittarius: The Archer (Stone: Citrine)",R.drawable.sagittarius_image,"The worldly adventurer of the horoscopes wheel, Sagittarius energy inspires us to dream big, chase the impossible and take fearless risks."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Capricorn: The Goat (Stone: Ruby)",R.drawable.capricorn_image,"The measured master planner of the horoscopes family, Capricorn energy teaches us the power of structure and long-term goals."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Aquarius: The Water Bearer (Stone: Garnet)",R.drawable.aquarius_image,"The mad scientist and humanitarian of the horoscopes wheel, futuristic Aquarius energy helps us innovate and unite for social justice."));
        OptionsArraylist.add(new OptionsRecyclerModelClass("Pisces: The Fish (Stone: Amethyst)",R.drawable.pisces_image,"The dreamer and healer of the horoscopes family, Pisces energy awakens compassion, imagination and artistry, uniting us as one."));

        // Needed for the same reason as in MyCode: the list adapter was attached before these
        // items existed.
        optionsRecyclerAdapter.notifyDataSetChanged();
    }

//for changing the myprofile
    private void ChangingProfile() {
        // The profile screen opens on top of this activity, which stays in the back stack, so
        // onResume refreshes the header when the user comes back.
        startActivity(new Intent(this,ChangeProfileActivity.class));

    }

//for binding toolbar
    private void setUpToolbar() {
        drawerLayout = findViewById(R.id.drawerlayout);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar makes the toolbar act as this activity's action bar.
        setSupportActionBar(toolbar);
        toolbar.setTitle("Horoscopes");

        // The toggle ties the drawer to the toolbar's navigation button; the two string ids are
        // accessibility descriptions for the open and closed states.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
    }

//for sharing the app
    private void sharing() {
        // Any exception while building or launching the share is caught and shown as a short
        // toast.
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareSub = "Hello to English";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            // The store link is built from getPackageName(), so it always points at the listing of
            // the package that is running.
            String shareBody = "You can get your daily horoscopes and many other zodiac information in this application.\n"+ "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser lists the apps that handle text/plain and is shown on every share, even
            // when a default handler exists.
            startActivity(Intent.createChooser(sharingIntent, "Choose one"));

        }catch (Exception e) {
            // Concatenating with an empty string turns a null message into the text null rather
            // than passing null to the toast.
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

//for rating
    private void rating() {
        // The market scheme needs an installed store app; when none handles it, startActivity
        // throws ActivityNotFoundException and the catch opens the same listing over http.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of history once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task each time instead of reusing an
        // earlier one.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e) {
            // no market app installed, fall back to the browser
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

//for showing other applications
    private void moreApplications() {
        try {
            // Opens a publisher search in the store app, without the task flags that rating adds,
            // and falls back to the web search when no store app is installed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleDeveloper")));
        }
        catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:ExampleDeveloper")));
        }

    }

//for exiting application
    private void exiting() {
        // Confirmation dialog used by both the exit drawer item and the back button.
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Are you sure you want to exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // finish ends only this activity; the dialog is dismissed first so it is not left
                // attached to a finishing window.
                finish();
            }
        });
        builder.setNeutralButton("Rate us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The neutral button sends the user to the store listing instead of exiting.
                rating();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // create builds the dialog from the settings above and show displays it.
        builder.create().show();
    }

//about us
    private void AboutUsMethod() {
        startActivity(new Intent(this,AboutUsActivity.class));
    }

//for navigation sidebar clicks
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every case closes the drawer before acting, so it is not left open behind a launched
        // screen or the exit dialog; my_home only closes it, since home is this screen.
        switch (item.getItemId()) {
            case R.id.my_home:
                drawerLayout.closeDrawers();
                break;
            case R.id.change_profile:
                drawerLayout.closeDrawers();
                ChangingProfile();
                break;
            case R.id.remove_adds:
                drawerLayout.closeDrawers();
                removingAds();
                break;
            case R.id.share:
                drawerLayout.closeDrawers();
                sharing();
                break;
            case R.id.rate_us:
                drawerLayout.closeDrawers();
                rating();
                break;
            case R.id.aboutus:
                drawerLayout.closeDrawers();
                AboutUsMethod();
                break;
            case R.id.exit:
                drawerLayout.closeDrawers();
                exiting();
                break;
        }
        // Returning false tells NavigationView not to mark the tapped item as selected; ids
        // matching no case do nothing and also return false.
        return false;
    }

//onbackpressed for closing drawerlayout or exiting
    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and otherwise shows the exit dialog;
        // super.onBackPressed is never called, so back on its own never finishes the activity.
        if(drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawers();
        }else {
            exiting();
        }
    }

// on resume method for refreshing the header after changing the profile
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate at launch, so the header is filled twice then; its real
        // job is picking up a profile saved on another screen.
        CheckingOldPreferences();
    }

//for removing add
    private void removingAds() {
        // Same flow as rating, but aimed at a fixed package id for a separate listing instead of
        // getPackageName().
        Uri uri = Uri.parse("market://details?id=" + "com.garlelia.horoscopes_paid");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Uses the same task flags as rating, so the store opens as its own task and stays out of
        // history.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e) {
            // no market app installed, fall back to the browser
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + "com.garlelia.horoscopes_paid")));
        }

    }
}
