/*
 * Checks the shared Constants helper inside the Robolectric application: looking up a sign's image
 * and date range by name, the two notification builders, the connectivity check and the
 * closing-app dialog. Each result is read back through Robolectric shadows of the notification
 * manager, connectivity manager and dialog. The dialog test starts MainActivity through AppLaunch
 * because the dialog needs a live activity to finish.
 */
package com.garlelia.horoscopes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.garlelia.horoscopes.Activities.MainActivity;
import com.garlelia.horoscopes.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final Constants constants = Constants.getInstance();

    @Test
    public void imageAndMonthAreFoundBySignNameAndNotForAnUnknownName() {
        assertEquals(R.drawable.capricorn, shadowOf(constants.getHoroscopeImage(context, "Capricorn")).getCreatedFromResId());
        assertEquals("22Dec - 20Jan", constants.getHoroscopeMonth("Capricorn"));
        // Matching is by exact name: lower-case "capricorn" finds no image, and a name outside the
        // table, such as "Ophiuchus", finds no month; both give null.
        assertNull(constants.getHoroscopeImage(context, "capricorn"));
        assertNull(constants.getHoroscopeMonth("Ophiuchus"));
    }

    @Test
    public void bothNotificationsPostTheGivenTitleAndText() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        constants.NotificationForOreo(context, "Leo today", "A bold day.");
        assertPosted(manager, "Leo today", "A bold day.");
        // The channel id is read only for the Oreo variant, since notification channels exist only
        // from Android 8.0 on.
        assertEquals("my_channel_01", shadowOf(manager).getAllNotifications().get(0).getChannelId());
        // cancelAll empties the shadow's list, so assertPosted, which expects exactly one
        // notification, sees only the second post.
        manager.cancelAll();
        constants.NotificationBelowOreo(context, "Pisces today", "A calm day.");
        assertPosted(manager, "Pisces today", "A calm day.");
    }

    @Test
    public void internetIsConnectedOnlyWithAnActiveNetwork() {
        assertTrue(constants.isInternetConnected(context));
        // Robolectric starts with a connected network, so the first assert needs no setup;
        // clearing the active network info makes the check report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(constants.isInternetConnected(context));
    }

    @Test
    public void closingAppDialogFinishesOnYes() {
        MainActivity activity = AppLaunch.mainActivity().get();
        Constants.showClosingAppDialog(activity);
        // answerDialog taps the positive button of the latest AlertDialog and idles the main
        // looper, so the click handler has run before isFinishing is read.
        AppLaunch.answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private static void assertPosted(NotificationManager manager, String title, String text) {
        // Each call must post exactly one notification; a second post under another id would fail
        // here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(title, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
