/*
 * Mutable holder for one sign's row: its name, a drawable resource id for its picture, and its
 * date range as text.
 */
package com.garlelia.horoscopes.HoroscopesRecyclerPackage;

public class HoroscopesModelClass {

    String HoroscopeName, HoroscopeDates;
    /**
     * Drawable resource id, not a bitmap or pixel size.
     */
    int HoroscopeImage;

    /**
     * Arguments come in the order name, image, dates, which differs from the order the fields are
     * declared.
     */
    public HoroscopesModelClass(String horoscopeName, int horoscopeImage, String horoscopeDates) {
        HoroscopeName = horoscopeName;
        HoroscopeImage = horoscopeImage;
        HoroscopeDates = horoscopeDates;
    }

    public String getHoroscopeName() {
        return HoroscopeName;
    }

    public int getHoroscopeImage() {
        return HoroscopeImage;
    }

    public String getHoroscopeDates() {
        return HoroscopeDates;
    }

    public void setHoroscopeDates(String horoscopeDates) {
        HoroscopeDates = horoscopeDates;
    }

    public void setHoroscopeName(String horoscopeName) {
        HoroscopeName = horoscopeName;
    }

    public void setHoroscopeImage(int horoscopeImage) {
        HoroscopeImage = horoscopeImage;
    }
}
