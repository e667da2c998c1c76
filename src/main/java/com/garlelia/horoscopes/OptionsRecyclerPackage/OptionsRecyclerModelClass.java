/*
 * Mutable holder for one star row: a name, an explanation text and a drawable resource id for its
 * image, read by OptionsRecyclerAdapter.
 */
package com.garlelia.horoscopes.OptionsRecyclerPackage;

public class OptionsRecyclerModelClass {

    String StarName, StarExplaination;
    int StarImage;

    /**
     * Argument order is name, image, explanation, with the image id between the two strings.
     */
    public OptionsRecyclerModelClass(String starName, int starImage, String starExplaination) {
        StarName = starName;
        StarExplaination = starExplaination;
        StarImage = starImage;
    }

    public String getStarName() {
        return StarName;
    }

    public void setStarName(String starName) {
        StarName = starName;
    }

    public String getStarExplaination() {
        return StarExplaination;
    }

    public void setStarExplaination(String starExplaination) {
        StarExplaination = starExplaination;
    }

    public int getStarImage() {
        return StarImage;
    }

    public void setStarImage(int starImage) {
        StarImage = starImage;
    }
}
