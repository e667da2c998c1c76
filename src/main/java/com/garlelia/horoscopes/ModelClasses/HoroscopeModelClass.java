package com.garlelia.horoscopes.ModelClasses;

/**
 * The horoscope service's JSON reply, as Gson fills it; only the reading itself is shown.
 */
public class HoroscopeModelClass {

    private String description;

    public String getDescription() {
        return description;
    }
}
