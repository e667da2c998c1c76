/*
 * Fifteen constants: twelve lowercase sign names, then three day names.
 */
package com.garlelia.horoscopes.Utils;

public enum PresenterEnums {
    aries, taurus, gemini, cancer, leo, virgo,
    libra, scorpio, sagittarius, capricorn, aquarius,
    pisces, today, tomorrow, yesterday
}
