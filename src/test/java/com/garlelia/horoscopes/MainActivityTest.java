/*
 * Exercises MainActivity's navigation after a start from the launch intent: the three bottom tabs
 * that swap panel, title and icon colours, the trait cards' read-more link, each drawer entry,
 * each Extras button, and back with its exit dialog. Started activities are read back with
 * getNextStartedActivity, so a test checks the intent a click produced without running its target.
 * The drawer moves only as frames are drawn, so settle must run after each drawer action before
 * its state is read.
 */
package com.garlelia.horoscopes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelia.horoscopes.Activities.AboutUsActivity;
import com.garlelia.horoscopes.Activities.ChangeProfileActivity;
import com.garlelia.horoscopes.Activities.MainActivity;
import com.garlelia.horoscopes.Activities.StarDetailsActivity;
import com.garlelia.horoscopes.Utils.Constants;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Web form of the store page; the fallback test expects the app to open it when nothing
     * answers the market: intent.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=";

    @Test
    public void eachBottomTabShowsItsOwnPanelTitleAndGoldenIcon() {
        MainActivity activity = AppLaunch.mainActivity().get();
        // The six arrays are parallel: index 0 is Traits, 1 Extras, 2 Horoscopes, each with its
        // button, toolbar title, panel, icon view, golden drawable and label.
        int[] buttons = {R.id.Options_layout_button, R.id.Settings_layout_button, R.id.Horoscopes_layout_button};
        String[] titles = {"Traits", "Extras", "Horoscopes"};
        int[] panels = {R.id.OptionsLayout, R.id.SettingsLayout, R.id.HoroscopesLayout};
        int[] icons = {R.id.Options_layout_image, R.id.Settings_layout_image, R.id.Horoscopes_layout_image};
        int[] goldenIcons = {R.drawable.trait_goldn, R.drawable.golden_option, R.drawable.golden_horoscope_icon};
        int[] texts = {R.id.Options_layout_text, R.id.Settings_layout_text, R.id.Horoscopes_layout_text};
        int gold = activity.getResources().getColor(R.color.goldn);
        int white = activity.getResources().getColor(R.color.white);
        // Horoscopes comes last, so the loop also checks that going back to the starting panel
        // restores its title, icon and colours.
        for (int tab = 0; tab < buttons.length; tab++) {
            activity.findViewById(buttons[tab]).performClick();
            assertEquals(titles[tab], ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
            ImageView icon = activity.findViewById(icons[tab]);
            assertEquals(goldenIcons[tab], shadowOf(icon.getDrawable()).getCreatedFromResId());
            for (int other = 0; other < buttons.length; other++) {
                // For each tab exactly one panel is visible and one label gold; the other two
                // panels are gone and their labels white.
                assertEquals(other == tab ? View.VISIBLE : View.GONE, activity.findViewById(panels[other]).getVisibility());
                assertEquals(other == tab ? gold : white, ((TextView) activity.findViewById(texts[other])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void readMoreOnATraitCardOpensThatSignsDetails() {
        MainActivity activity = AppLaunch.mainActivity().get();
        activity.findViewById(R.id.Options_layout_button).performClick();
        RecyclerView traits = activity.findViewById(R.id.OptionsRecyclerView);
        // Idling lets the RecyclerView lay out its cards after the panel is shown, before
        // getChildAt reads one.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 is the second card, Taurus.
        View card = traits.getChildAt(1);
        assertEquals("Taurus: The Bull (Stone: Sapphire)", ((TextView) card.findViewById(R.id.StarHeading)).getText().toString());

        card.findViewById(R.id.ReadMore).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StarDetailsActivity.class.getName(), opened.getComponent().getClassName());
        StarDetailsActivity details = Robolectric.buildActivity(StarDetailsActivity.class, opened).setup().get();
        // The details screen must show the text and image of the tapped card's sign, so the intent
        // has to carry which sign it was.
        assertEquals(activity.getString(R.string.Taurus_detail_text),
                ((TextView) details.findViewById(R.id.StarImageText)).getText().toString());
        ImageView image = details.findViewById(R.id.StarImageDetailedImage);
        assertEquals(R.drawable.taurus_image, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachDrawerEntryClosesTheDrawerAndStartsItsAction() {
        MainActivity activity = AppLaunch.mainActivity().get();
        String pkg = activity.getPackageName();
        // fromDrawer opens the drawer, runs the entry, waits for the drawer to close and returns
        // the intent that was started, or null.
        assertEquals(ChangeProfileActivity.class.getName(), fromDrawer(activity, R.id.change_profile).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), fromDrawer(activity, R.id.aboutus).getComponent().getClassName());
        // rate_us points at this package's own id, remove_adds at a separate paid package id.
        assertEquals("market://details?id=" + pkg, fromDrawer(activity, R.id.rate_us).getDataString());
        assertEquals("market://details?id=com.garlelia.horoscopes_paid", fromDrawer(activity, R.id.remove_adds).getDataString());
        Intent chooser = fromDrawer(activity, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; its text must end with
        // the web link to this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));
        // Home and exit start no activity; exit shows the closing dialog instead, checked on the
        // next line.
        assertEquals(null, fromDrawer(activity, R.id.my_home));
        assertEquals(null, fromDrawer(activity, R.id.exit));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void extrasButtonsStartTheirActions() {
        MainActivity activity = AppLaunch.mainActivity().get();
        // The Extras panel is shown first so its buttons are in view.
        activity.findViewById(R.id.Settings_layout_button).performClick();
        assertEquals(ChangeProfileActivity.class.getName(), fromButton(activity, R.id.ChangeProfileButton).getComponent().getClassName());
        // Both the change-profile and the what's-my-sign buttons open ChangeProfileActivity.
        assertEquals(ChangeProfileActivity.class.getName(), fromButton(activity, R.id.WhatsMySignButton).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), fromButton(activity, R.id.AboutUsButton).getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, fromButton(activity, R.id.SharingButton).getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), fromButton(activity, R.id.RattingButton).getDataString());
        assertEquals("market://search?q=pub:ExampleDeveloper", fromButton(activity, R.id.MoreAppsButton).getDataString());
        assertEquals("market://details?id=com.garlelia.horoscopes_paid", fromButton(activity, R.id.RemoveAddsButton).getDataString());
    }

    @Test
    public void storeActionsFallBackToTheWebWhenNoStoreAppAnswers() {
        MainActivity activity = AppLaunch.mainActivity().get();
        Application application = RuntimeEnvironment.getApplication();
        // Pages are in the order rate, remove ads, more apps, matching the asserts below.
        String[] pages = {STORE_PAGE + activity.getPackageName(), STORE_PAGE + "com.garlelia.horoscopes_paid",
                "http://play.google.com/store/search?q=pub:ExampleDeveloper"};
        for (String page : pages) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            // Only these http intents get a resolver, so the market: intents resolve to nothing
            // and the app must fall back to the web pages.
            shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which is what drives each fallback.
        shadowOf(application).checkActivities(true);

        assertEquals(pages[0], fromButton(activity, R.id.RattingButton).getDataString());
        assertEquals(pages[1], fromButton(activity, R.id.RemoveAddsButton).getDataString());
        assertEquals(pages[2], fromButton(activity, R.id.MoreAppsButton).getDataString());
        // rateApp called on a new Constants takes the same web fallback as the rate button.
        new Constants().rateApp(activity);
        assertEquals(pages[0], shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerElseAsksBeforeExiting() {
        MainActivity activity = AppLaunch.mainActivity().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Closing the drawer uses up the first back press, so no exit dialog has appeared yet.
        assertEquals(null, ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Negative dismisses the dialog and keeps the activity, neutral starts the rate intent,
        // positive finishes the activity.
        AppLaunch.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        AppLaunch.answerDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        AppLaunch.answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /** Lets the drawer's slide run to its end: it moves as the screen is drawn, frame by frame. */
    private static void settle(MainActivity activity) {
        // 60 frames of 20 ms give the drawer 1.2 seconds of looper time and a draw per frame to
        // finish sliding.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(new Canvas());
        }
    }

    private static Intent fromButton(MainActivity activity, int id) {
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started, or null.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent fromDrawer(MainActivity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
        // Opening without animation puts the drawer straight into the open state that the menu
        // entry is expected to close.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.navigation_menu);
        // Runs the menu entry with this id as if it were chosen in the navigation view.
        navigation.getMenu().performIdentifierAction(id, 0);
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }
}
