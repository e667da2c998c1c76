/*
 * Walks ChangeProfileActivity, opened through MainActivity's what's-my-sign button: a name plus a
 * date set in its DatePickerDialog lead, on search, to the sign's name, image and card. A ticked
 * save box stores the profile, which MainActivity's drawer header shows once that activity comes
 * back to the foreground and which the profile screen reloads; unticking clears it. The last test
 * pins the first and last day of several signs.
 */
package com.garlelia.horoscopes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlelia.horoscopes.Activities.ChangeProfileActivity;
import com.garlelia.horoscopes.Activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void nameAndPickedDateShowTheSignsNameAndImage() {
        ChangeProfileActivity profile = openProfile(AppLaunch.mainActivity().get());
        ((EditText) profile.findViewById(R.id.MynameEdittext)).setText("Ana");
        // Months are zero-based as in DatePickerDialog, so 6 is July, shown as "5 July 1990".
        pickDate(profile, 1990, 6, 5);
        assertEquals("5 July 1990", text(profile, R.id.DateTextview));
        profile.findViewById(R.id.SerchButton).performClick();

        // 5 July falls in Cancer.
        assertEquals("Cancer: The Crab", text(profile, R.id.HoroscopeTextview));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.FindedHoroscopeNameLayout).getVisibility());
        View card = profile.findViewById(R.id.ImageCardView);
        assertEquals(View.VISIBLE, card.getVisibility());
        ImageView image = profile.findViewById(R.id.MyHoroscopeImage);
        assertEquals(R.drawable.cancer, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Tapping the card hides it again.
        card.performClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void anEmptyNameOrDateGetsItsSnackbar() {
        ChangeProfileActivity profile = openProfile(AppLaunch.mainActivity().get());
        // With both fields empty the name is checked first; the date message appears only once a
        // name is given.
        profile.findViewById(R.id.SerchButton).performClick();
        // Idling lets the Snackbar join the window before shows searches the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLaunch.shows(profile, "Please enter Name."));

        ((EditText) profile.findViewById(R.id.MynameEdittext)).setText("Ana");
        profile.findViewById(R.id.SerchButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLaunch.shows(profile, "Please enter Date of Birth."));
        // The card stays hidden when the search is refused.
        assertEquals(View.GONE, profile.findViewById(R.id.ImageCardView).getVisibility());
    }

    @Test
    public void aTickedProfileIsSavedShownInTheHeaderAndRestoredAndUntickedIsCleared() {
        ActivityController<MainActivity> main = AppLaunch.mainActivity();
        ChangeProfileActivity profile = openProfile(main.get());
        ((EditText) profile.findViewById(R.id.MynameEdittext)).setText("Ana");
        pickDate(profile, 1990, 6, 23);
        ((CheckBox) profile.findViewById(R.id.DataSaverCheckBox)).setChecked(true);
        profile.findViewById(R.id.SerchButton).performClick();
        // The first back press only hides the image card; the second finishes the activity.
        profile.onBackPressed();
        assertEquals(View.GONE, profile.findViewById(R.id.ImageCardView).getVisibility());
        assertFalse(profile.isFinishing());
        profile.onBackPressed();
        assertTrue(profile.isFinishing());

        // Taking MainActivity through restart and resume makes it read the saved profile into the
        // drawer header.
        main.pause().stop().restart().start().resume();
        View header = ((NavigationView) main.get().findViewById(R.id.navigation_menu)).getHeaderView(0);
        assertEquals("Ana", text(header, R.id.HeaderUserText));
        assertEquals("Leo: The Lion", text(header, R.id.HeaderUserHoroscope));
        ImageView picture = header.findViewById(R.id.HeaderImage);
        assertEquals(R.drawable.leo, shadowOf(picture.getDrawable()).getCreatedFromResId());

        ChangeProfileActivity again = openProfile(main.get());
        assertEquals("Ana", text(again, R.id.MynameEdittext));
        // Reopening restores the name, the date in the same format, the sign and the ticked box
        // from what was saved.
        assertEquals("23 July 1990", text(again, R.id.DateTextview));
        assertEquals("Leo: The Lion", text(again, R.id.HoroscopeTextview));
        CheckBox remember = again.findViewById(R.id.DataSaverCheckBox);
        assertTrue(remember.isChecked());
        // Searching a Cancer date and then Leo again checks that a later search replaces the shown
        // sign and image.
        pickDate(again, 1990, 6, 5);
        again.findViewById(R.id.SerchButton).performClick();
        pickDate(again, 1990, 6, 23);
        again.findViewById(R.id.SerchButton).performClick();
        assertEquals("Leo: The Lion", text(again, R.id.HoroscopeTextview));
        ImageView image = again.findViewById(R.id.MyHoroscopeImage);
        assertEquals(R.drawable.leo, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Unticking before leaving clears the saved profile, so the header shows its default text
        // and the name field opens empty.
        remember.setChecked(false);
        again.onBackPressed();
        again.onBackPressed();

        main.pause().stop().restart().start().resume();
        // header is the view fetched before the second restart, so this relies on the same header
        // view being refilled.
        assertEquals("@exampleDev", text(header, R.id.HeaderUserText));
        assertEquals("", text(openProfile(main.get()), R.id.MynameEdittext));
    }

    @Test
    public void theSignChangesAtTheMonthEdges() {
        ChangeProfileActivity profile = openProfile(AppLaunch.mainActivity().get());
        ((EditText) profile.findViewById(R.id.MynameEdittext)).setText("Ana");
        // Each row is day, zero-based month and expected sign: 19 January is still Capricorn and
        // 20 January Aquarius; 21 and 22 December split Sagittarius from Capricorn.
        Object[][] edges = {{19, 0, "Capricorn: The Goat"}, {20, 0, "Aquarius: The Water Bearer"},
                {18, 1, "Aquarius: The Water Bearer"}, {19, 1, "Pisces: The Fish"},
                {20, 2, "Pisces: The Fish"}, {21, 2, "Aries: The Ram"}, {20, 3, "Aries: The Ram"},
                {21, 11, "Sagittarius: The Archer"}, {22, 11, "Capricorn: The Goat"}};
        for (Object[] edge : edges) {
            pickDate(profile, 1990, (int) edge[1], (int) edge[0]);
            profile.findViewById(R.id.SerchButton).performClick();
            // The day/month pair heads the failure message, so a wrong edge is named.
            assertEquals(edge[0] + "/" + edge[1], edge[2], text(profile, R.id.HoroscopeTextview));
        }
    }

    private static ChangeProfileActivity openProfile(MainActivity main) {
        main.findViewById(R.id.WhatsMySignButton).performClick();
        // The profile screen is built from the intent the button actually starts, so any extras
        // the button adds reach it.
        return Robolectric.buildActivity(ChangeProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void pickDate(ChangeProfileActivity profile, int year, int month, int day) {
        profile.findViewById(R.id.DateTextview).performClick();
        // Tapping the date text opens a DatePickerDialog, which is the latest dialog shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // Pressing OK after updateDate delivers the set date to the activity's listener; idling
        // then lets its update run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        // The cast holds for EditText too, since it extends TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
