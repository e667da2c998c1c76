/*
 * Shows a zodiac sign's picture and long description, chosen from extras in the Intent that
 * launched this screen. onCreate inflates the layout, binds the two views in Initializations, then
 * MyCode reads the "ImagePassing" drawable id and the "NamePassing" label and fills the views.
 * Binding has to come first because MyCode writes through those view fields.
 */
package com.garlelia.horoscopes.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garlelia.horoscopes.R;

public class StarDetailsActivity extends AppCompatActivity {

    //xml variables
    private ImageView StarImageDetailedImage;
    private TextView StarImageText;

    //additional variables
    private int ReceivedStarImage;
    /**
     * Full sign label, such as "Aries: The Ram (Stone: Bloodstone)"; it is only used to pick which
     * description string to show.
     */
    private String ReceivedStarName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_details);
        Initializations();
        MyCode();
    }

    private void Initializations()
    {
        StarImageDetailedImage= findViewById(R.id.StarImageDetailedImage);
        StarImageText= findViewById(R.id.StarImageText);
    }

    private void MyCode()
    {
        Intent myIntent= getIntent();
        // A missing "ImagePassing" extra falls back to golden_horoscope_icon, so the image view
        // always gets some drawable.
        ReceivedStarImage = myIntent.getIntExtra("ImagePassing",R.drawable.golden_horoscope_icon);
        ReceivedStarName= myIntent.getStringExtra("NamePassing");

        StarImageDetailedImage.setImageResource(ReceivedStarImage);

        // The "NamePassing" extra must be present, since equals is called on it. Matching is exact
        // and case-sensitive against the whole label, stone included: "Leo: The Lion (Stone:
        // Onyx)" selects Leo_detail_text, while "leo" or a shortened label matches none of the
        // twelve. In that case StarImageText keeps whatever text the layout gave it.
        if(ReceivedStarName.equals("Aries: The Ram (Stone: Bloodstone)"))
            StarImageText.setText(R.string.Aries_detail_text);

        else if (ReceivedStarName.equals("Taurus: The Bull (Stone: Sapphire)"))
            StarImageText.setText(R.string.Taurus_detail_text);

        else if (ReceivedStarName.equals("Gemini: The Twins (Stone: Agate)"))
            StarImageText.setText(R.string.Gemini_detail_text);

        else if (ReceivedStarName.equals("Cancer: The Crab (Stone: Emerald)"))
            StarImageText.setText(R.string.Cancer_detail_text);

        else if (ReceivedStarName.equals("Leo: The Lion (Stone: Onyx)"))
            StarImageText.setText(R.string.Leo_detail_text);

        else if (ReceivedStarName.equals("Virgo: The Virgin (Stone: Carnelian)"))
            StarImageText.setText(R.string.Virgo_detail_text);

        else if (ReceivedStarName.equals("Libra: The Scales (Stone: Chrysolite)"))
            StarImageText.setText(R.string.Libra_detail_text);

        else if (ReceivedStarName.equals("Scorpio: The Scorpion (Stone: Beryl)"))
            StarImageText.setText(R.string.Scorpio_detail_text);

        else if (ReceivedStarName.equals("Sagittarius: The Archer (Stone: Citrine)"))
            StarImageText.setText(R.string.Sagitarius_detail_text);

        else if (ReceivedStarName.equals("Capricorn: The Goat (Stone: Ruby)"))
            StarImageText.setText(R.string.Capricon_detail_text);

        else if (ReceivedStarName.equals("Aquarius: The Water Bearer (Stone: Garnet)"))
            StarImageText.setText(R.string.Aquarius_detail_text);

        else if (ReceivedStarName.equals("Pisces: The Fish (Stone: Amethyst)"))
            StarImageText.setText(R.string.Pisces_detail_text);


    }
}
