/*
 * Gathers app-wide helpers in one class with no instance state: the service base address and
 * offline message, query key and day value strings, sign-to-picture and sign-to-date lookups,
 * notification posting, keyboard hiding, a connectivity check, an app-store rating link and a
 * close confirmation dialog. The two lookups switch on capitalized sign names such as "Aries" and
 * give null for anything else. getInstance makes a fresh object per call, which works because no
 * method relies on fields.
 */
package com.garlelia.horoscopes.Utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garlelia.horoscopes.Activities.MainActivity;
import com.garlelia.horoscopes.R;

import java.util.Random;

public class Constants {

    public static final String BASE_URL = "https://aztro.sameerkumar.website/";
    public static final String NO_INTERNET_MESSAGE = "No internet connectivity. Please check your internet connection to continue.";

    /**
     * Each call returns a new object; nothing is cached or shared.
     */
    public static Constants getInstance() {
        return new Constants();
    }

    /**
     * Opens the store page for this package through the market scheme; when no app handles that
     * scheme, ActivityNotFoundException triggers the web-page fallback.
     */
    public void rateApp(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity off the back stack once the user leaves it.
        int intentFlags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        goToMarket.addFlags(intentFlags);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The fallback intent carries none of the flags set above.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Multiplies by the whole screen's density and truncates: 3 dp at density 1.5 gives 4.5,
     * returned as 4.
     */
    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network,
     * and true while a network is connected or still connecting.
     */
    public boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Does nothing when no view in the activity has focus, since the window token comes from the
     * focused view.
     */
    public void hideKeyboard(AppCompatActivity activity) {
        View view = activity.getCurrentFocus();
        if (null != view) {
            try {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Query parameter names used by RetrofitInterface.
     */
    public static class KEYS {
        public static final String SIGN  = "sign";
        public static final String DAY  = "day";
    }
    /**
     * Allowed strings for the day parameter.
     */
    public static class VALUES {
        public static final String YESTERDAY  = "yesterday";
        public static final String TODAY  = "today";
        public static final String TOMORROW  = "tomorrow";
    }

    /**
     * Maps a capitalized sign name to its drawable; matching is case-sensitive, so "aries" or an
     * unknown name returns null, and a null name throws NullPointerException from the String
     * switch.
     */
    public Drawable getHoroscopeImage(Context context, String HoroscopeName) {

        Drawable ourDrawable = null;

        switch (HoroscopeName) {
            case "Aries":
                ourDrawable = context.getResources().getDrawable(R.drawable.aries);
                break;

            case "Taurus":
                ourDrawable = context.getResources().getDrawable(R.drawable.taurus);
                break;

            case "Gemini":
                ourDrawable = context.getResources().getDrawable(R.drawable.gemini);
                break;

            case "Cancer":
                ourDrawable = context.getResources().getDrawable(R.drawable.cancer);
                break;

            case "Leo":
                ourDrawable = context.getResources().getDrawable(R.drawable.leo);
                break;

            case "Virgo":
                ourDrawable = context.getResources().getDrawable(R.drawable.virgo);
                break;

            case "Libra":
                ourDrawable = context.getResources().getDrawable(R.drawable.libra);
                break;

            case "Scorpio":
                ourDrawable = context.getResources().getDrawable(R.drawable.scorpio);
                break;

            case "Sagittarius":
                ourDrawable = context.getResources().getDrawable(R.drawable.sagittarius);
                break;

            case "Capricorn":
                ourDrawable = context.getResources().getDrawable(R.drawable.capricorn);
                break;

            case "Aquarius":
                ourDrawable = context.getResources().getDrawable(R.drawable.aquarius);
                break;

            case "Pisces":
                ourDrawable = context.getResources().getDrawable(R.drawable.pisces);
                break;
        }

        return ourDrawable;

    }

    /**
     * Returns the sign's date range as display text, using the same capitalized names and null for
     * no match; Capricorn's range crosses the year end.
     */
    public String getHoroscopeMonth(String HoroscopeName) {

        String ourHoroscope = null;

        switch (HoroscopeName) {
            case "Aries":
                ourHoroscope = "21Mar - 20Apr";
                break;

            case "Taurus":
                ourHoroscope = "21Apr - 20May";
                break;

            case "Gemini":
                ourHoroscope = "21May - 21Jun";
                break;

            case "Cancer":
                ourHoroscope = "22Jun - 22Jul";
                break;

            case "Leo":
                ourHoroscope = "23Jul - 22Aug";
                break;

            case "Virgo":
                ourHoroscope = "23Aug - 23Sep";
                break;

            case "Libra":
                ourHoroscope = "24Sep - 23Oct";
                break;

            case "Scorpio":
                ourHoroscope = "24Oct - 22Nov";
                break;

            case "Sagittarius":
                ourHoroscope = "23Nov - 21Dec";
                break;

            case "Capricorn":
                ourHoroscope = "22Dec - 20Jan";
                break;

            case "Aquarius":
                ourHoroscope = "21Jan - 18Feb";
                break;

            case "Pisces":
                ourHoroscope = "19Feb - 20Mar";
                break;
        }

        return ourHoroscope;

    }

    /**
     * Returns a value from 1 to maxValue - 1: with 1000, nextInt(999) yields 0 to 998, plus 1
     * gives 1 to 999. maxValue must be at least 2, since nextInt needs a positive bound.
     */
    private int getRandomNumber(int maxValue) {
        Random r = new Random();
        return r.nextInt(maxValue - 1) + 1;
    }

    /**
     * Posts a notification through a channel, so it needs API 26 or newer, where
     * NotificationChannel and setChannelId exist. The random number serves as both the
     * PendingIntent request code and the notification id, so separate posts usually do not replace
     * each other.
     */
    public void NotificationForOreo(Context context, String title, String HoroscopeText) {

        int randomNumber = getRandomNumber(1000);
        String channelId = "my_channel_01", channelName = "8D Music", description = "8D Request Status";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // High importance lets notifications in this channel make sound and show on screen.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        // Tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, randomNumber, new Intent(context, MainActivity.class), 0);

        // The later setDefaults(DEFAULT_ALL) replaces the earlier DEFAULT_SOUND value, since each
        // call overwrites the defaults.
        Notification notification = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(HoroscopeText)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.aries)
                .setNumber(1)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(new Notification.BigTextStyle())
                .setChannelId(channelId)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registering an already existing channel id only updates its settings, so this can run on
        // every post.
        notificationManager.createNotificationChannel(mChannel);

        notificationManager.notify(randomNumber, notification);

    }

    /**
     * Same post for versions before channels; here BigTextStyle gets the full text so long
     * horoscopes expand, and the builder takes no channel id.
     */
    public void NotificationBelowOreo(Context context, String title, String HoroscopeText) {

        int randomNumber = getRandomNumber(1000);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, randomNumber, new Intent(context, MainActivity.class), 0);

        Notification notification = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(HoroscopeText)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.aries)
                .setStyle(new Notification.BigTextStyle().bigText(HoroscopeText))
                .setDefaults(Notification.DEFAULT_ALL)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(randomNumber, notification);

    }

    /**
     * Static, unlike the other helpers. The dialog cannot be dismissed by back press or an outside
     * touch; only Yes finishes the activity, while No just closes the dialog.
     */
    public static void showClosingAppDialog(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.aries);
        builder.setTitle("Closing App");
        builder.setMessage("Are you sure you want to close app?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", (dialog, which) -> activity.finish());
        builder.setNegativeButton("No", null);
        builder.show();
    }

}
