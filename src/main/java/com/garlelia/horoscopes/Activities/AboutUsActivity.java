package com.garlelia.horoscopes.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garlelia.horoscopes.R;

/**
 * Says what the app is; opened from the Extras panel and the drawer.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
