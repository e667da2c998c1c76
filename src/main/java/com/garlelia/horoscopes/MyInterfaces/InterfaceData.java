/*
 * Callbacks a view implements to show loading, errors and fetched text.
 */
package com.garlelia.horoscopes.MyInterfaces;

public interface InterfaceData {

    void showProgress();
    void hideProgress();
    void displayError(String string);
    void displayResult(String string);
}
