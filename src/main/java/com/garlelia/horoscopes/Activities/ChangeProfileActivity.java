package com.garlelia.horoscopes.Activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.garlelia.horoscopes.R;

import java.util.Calendar;

/**
 * Profile screen. The user enters a name and picks a date of birth, and the matching sign name and
 * image are shown. If the checkbox is ticked, all of it is kept in default shared preferences and
 * shown again on the next visit.
 */
public class ChangeProfileActivity extends Activity {

    private DatePickerDialog.OnDateSetListener MyDatasetListener;
    private TextView DateTextview;
    EditText MynameEdittext;
    private TextView HoroscopeTextview;
    Button SerchButton;
    /**
     * FindedImageLogo holds a drawable resource id, and 0 means no sign image. MyDayOfMonth and
     * MyMonth stay 0 until a date is picked in the dialog.
     */
    int MyDayOfMonth,MyMonth,FindedImageLogo=0;
    String SavedUserName,SavedUserDOB;
    ImageView MyHoroscopeImage;
    RelativeLayout ParentLayout;
    LinearLayout ImageCardView ,FindedHoroscopeNameLayout,BouncingImageCardvie;
    CheckBox DataSaverCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile);


        // Views must be bound before MyCode, because restoring the saved profile writes into them.
        Initializations();
        MyCode();

        //Listener for my dob textview to shown the caultured time for dob
        DateTextview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ShowingDateDialog();
            }
        });

        // This is set after the date view's click listener, which is fine because
        // ShowingDateDialog reads it only on a tap, after onCreate returns.
        MyDatasetListener=new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                // month is zero-based, as DatePicker reports it. For example, 5, 6, 1990 shows "5
                // July 1990".
                DateTextview.setText(dayOfMonth+" "+GettingFinalDate(month)+" "+year);
                MyDayOfMonth=dayOfMonth;
                // Kept zero-based; SearcingTheDetails adds 1 before the sign lookup.
                MyMonth=month;
            }
        };

        //Onclick listener for search button
        SerchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                SearcingTheDetails();
            }
        });

        //Onclick listener for imaeg card view to hide tha image
        ImageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HidingImageCardView();
            }
        });
    }

    private void Initializations()
    {
        DateTextview=findViewById(R.id.DateTextview);
        MynameEdittext=findViewById(R.id.MynameEdittext);
        HoroscopeTextview=findViewById(R.id.HoroscopeTextview);
        SerchButton=findViewById(R.id.SerchButton);
        ParentLayout=findViewById(R.id.ParentLayout);
        MyHoroscopeImage=findViewById(R.id.MyHoroscopeImage);
        ImageCardView=findViewById(R.id.ImageCardView);
        FindedHoroscopeNameLayout=findViewById(R.id.FindedHoroscopeNameLayout);
        BouncingImageCardvie=findViewById(R.id.BouncingImageCardvie);
        DataSaverCheckBox=findViewById(R.id.DataSaverCheckBox);
    }

    private void MyCode()
    {
        //Checking for old peferences
        CheckingOldPreferences();


    }

    //Code to get the date of Birth
    private void ShowingDateDialog()
    {
        // The dialog opens on today's date, and its window background is cleared to transparent
        // before showing.
        Calendar cal=Calendar.getInstance();
        int year=cal.get(Calendar.YEAR);
        int Month=cal.get(Calendar.MONTH);
        int dayofthemonth=cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mtDatePickerDialog=new DatePickerDialog(this,android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                MyDatasetListener,year,Month,dayofthemonth);
        mtDatePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mtDatePickerDialog.show();
    }
    //Code to get the finalhoriscope Name
    private String GettingFinalHoroscopeName(int Day,int Month)
    {
        // Month is 1-based here (1 = January). Branches are tested in order, so where two ranges
        // share a day the earlier one wins: day 20, month 4 gives Aries. When nothing matches, the
        // result is null and FindedImageLogo keeps its old value. Literals such as 03 are octal in
        // Java but equal their decimal value up to 07; 08 and 09 would not compile, which is why 8
        // and 9 are written plainly.
        String HoroscopeName=null;
        if((Day>=21)&&(Day<=31)&&(Month==03))
        {
            HoroscopeName="Aries: The Ram";
            FindedImageLogo=R.drawable.aries;

        }
        else if((Day>=01)&&(Day<=20)&&(Month==04))
        {
            HoroscopeName="Aries: The Ram";
            FindedImageLogo=R.drawable.aries;
        }
        else if((Day>=20)&&(Day<=30)&&(Month==04))
        {
            HoroscopeName="Taurus: The Bull";
            FindedImageLogo=R.drawable.taurus;
        }
        else if((Day>=01)&&(Day<=20)&&(Month==05))
        {
            HoroscopeName="Taurus: The Bull";
            FindedImageLogo=R.drawable.taurus;
        }
        else if((Day>=21)&&(Day<=31)&&(Month==05))
        {
            HoroscopeName="Gemini: The Twins";
            FindedImageLogo=R.drawable.gemini;
        }
        else if((Day>=01)&&(Day<=20)&&(Month==06))
        {
            HoroscopeName="Gemini: The Twins";
            FindedImageLogo=R.drawable.gemini;
        }
        else if((Day>=21)&&(Day<=30)&&(Month==06))
        {
            HoroscopeName="Cancer: The Crab";
            FindedImageLogo=R.drawable.cancer;
        }
        else if((Day>=01)&&(Day<=22)&&(Month==07))
        {
            HoroscopeName="Cancer: The Crab";
            FindedImageLogo=R.drawable.cancer;
        }
        else if((Day>=23)&&(Day<=31)&&(Month==07))
        {
            HoroscopeName="Leo: The Lion";
            FindedImageLogo=R.drawable.leo;
        }
        else if((Day>=01)&&(Day<=22)&&(Month==8))
        {
            HoroscopeName="Leo: The Lion";
            FindedImageLogo=R.drawable.leo;
        }
        else if((Day>=23)&&(Day<=31)&&(Month==8))
        {
            HoroscopeName="Virgo: The Virgin";
            FindedImageLogo=R.drawable.virgo;
        }
        else if((Day>=01)&&(Day<=22)&&(Month==9))
        {
            HoroscopeName="Virgo: The Virgin";
            FindedImageLogo=R.drawable.virgo;
        }
        else if((Day>=23)&&(Day<=30)&&(Month==9))
        {
            HoroscopeName="Libra: The Scales";
            FindedImageLogo=R.drawable.libra;
        }
        else if((Day>=01)&&(Day<=22)&&(Month==10))
        {
            HoroscopeName="Libra: The Scales";
            FindedImageLogo=R.drawable.libra;
        }
        else if((Day>=23)&&(Day<=31)&&(Month==10))
        {
            HoroscopeName="Scorpio: The Scorpion";
            FindedImageLogo=R.drawable.scorpio;
        }
        else if((Day>=01)&&(Day<=21)&&(Month==11))
        {
            HoroscopeName="Scorpio: The Scorpion";
            FindedImageLogo=R.drawable.scorpio;
        }
        else if((Day>=22)&&(Day<=30)&&(Month==11))
        {
            HoroscopeName="Sagittarius: The Archer";
            FindedImageLogo=R.drawable.sagittarius;
        }
        else if((Day>=01)&&(Day<=21)&&(Month==12))
        {
            HoroscopeName="Sagittarius: The Archer";
            FindedImageLogo=R.drawable.sagittarius;
        }
        else if((Day>=22)&&(Day<=31)&&(Month==12))
        {
            HoroscopeName="Capricorn: The Goat";
            FindedImageLogo=R.drawable.capricorn;
        }
        else if((Day>=01)&&(Day<=19)&&(Month==01))
        {
            HoroscopeName="Capricorn: The Goat";
            FindedImageLogo=R.drawable.capricorn;
        }
        else if((Day>=20)&&(Day<=31)&&(Month==01))
        {
            HoroscopeName="Aquarius: The Water Bearer";
            FindedImageLogo=R.drawable.aquarius;
        }
        else if((Day>=01)&&(Day<=18)&&(Month==02))
        {
            HoroscopeName="Aquarius: The Water Bearer";
            FindedImageLogo=R.drawable.aquarius;
        }
        else if((Day>=19)&&(Day<=30)&&(Month==02))
        {
            HoroscopeName="Pisces: The Fish";
            FindedImageLogo=R.drawable.pisces;
        }
        else if((Day>=01)&&(Day<=20)&&(Month==03))
        {
            HoroscopeName="Pisces: The Fish";
            FindedImageLogo=R.drawable.pisces;
        }
        return HoroscopeName;
    }

    /**
     * Only the first missing field is reported. CheckingRememberMe runs only when both the name
     * and the date text are filled.
     */
    private void SearcingTheDetails()
    {
        //Checking for name field
        if(MynameEdittext.getText().toString().equals(""))
        {
            Snackbar.make(ParentLayout,"Please enter Name.",Snackbar.LENGTH_SHORT).show();
        }
        //Checking for Date of Birth
        else if(DateTextview.getText().toString().equals(""))
        {
            Snackbar.make(ParentLayout,"Please enter Date of Birth.",Snackbar.LENGTH_SHORT).show();
        }
        //ELSE CONDITION if all fields r filled
        else
        {
            //if our date of bith id same as the date whose sign is shown
            if(DateTextview.getText().toString().equals(SavedUserDOB))
            {
                if(FindedImageLogo!=0)
                {
                    //show the card view with logo as the user habe already put his data in shared ppreference
                    ImageCardView.setVisibility(View.VISIBLE);
                    MyHoroscopeImage.setImageResource(FindedImageLogo);

                }
            }
            else
            {
                FindedHoroscopeNameLayout.setVisibility(View.VISIBLE);
                // +1 turns the picker's zero-based month into the 1-based month the lookup
                // expects; e.g. 6 becomes 7, July. The lookup must run before the check below,
                // because it is what sets FindedImageLogo.
                HoroscopeTextview.setText(GettingFinalHoroscopeName(MyDayOfMonth,(MyMonth+1)));
                SavedUserDOB=DateTextview.getText().toString();
                ImageCardView.setVisibility(View.VISIBLE);
                if(FindedImageLogo!=0)
                {
                    //show the logo of the newly found horoscope
                    MyHoroscopeImage.setImageResource(FindedImageLogo);

                }
            }
           
            //Finally checking for data saving checkbox
            CheckingRememberMe();

        }
    }

    /**
     * Called after each search and on leaving the screen. Ticked: stores the name, date text, sign
     * name and image id, but only when all three texts are non-empty; otherwise nothing changes.
     * Unticked: removes the four string keys. The image id key stays, but restore still fails
     * because the "RememberMeChecker" flag is gone.
     */
    private void CheckingRememberMe()
    {
        //if the user wants to save his data
        if(DataSaverCheckBox.isChecked())
        {
            //Check if all field r entered
            if(!(MynameEdittext.getText().toString().equals(""))&&(!(DateTextview.getText().toString().equals("")))
                    &&(!(HoroscopeTextview.getText().toString().equals(""))))
            {
                //edit our shared preferences and renew the data
                SharedPreferences MySharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor MyEditor=MySharedPreferences.edit();

                MyEditor.putString("UserName",MynameEdittext.getText().toString());
                MyEditor.putString("DateOfBirth",DateTextview.getText().toString());
                MyEditor.putString("MyHoroscopeName",HoroscopeTextview.getText().toString());
                //flag string marking that the profile was saved
                MyEditor.putString("RememberMeChecker","Checked");
                MyEditor.putInt("MyHoroscopeImage",FindedImageLogo);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                MyEditor.apply();

            }
            //else do nothing
        }
        else
        {
            //if the user does not wants to save his data
            //then we will clear the shared prefernece

            SharedPreferences MySharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor MyEditor=MySharedPreferences.edit();

            MyEditor.remove("UserName");
            MyEditor.remove("DateOfBirth");
            MyEditor.remove("MyHoroscopeName");
            MyEditor.remove("RememberMeChecker");
            MyEditor.apply();
        }
    }

    /**
     * Restores the form only when all four strings are present and the stored image id differs
     * from the golden_horoscope_icon default, which marks that a sign image was saved.
     * SavedUserDOB and FindedImageLogo keep the read values even when nothing is restored; the
     * search compares against them, and each lookup sets them to the date and sign it found.
     */
    private void CheckingOldPreferences()
    {
        //this code is to show old profile that we saved
        //here we have to unbox all the value that, we have saved in shared preferences
        //and to show them.
        //get the data from shared preferences
        SharedPreferences MySharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        String RememberMeChecker=MySharedPreferences.getString("RememberMeChecker",null);
        SavedUserName=MySharedPreferences.getString("UserName",null);
        SavedUserDOB=MySharedPreferences.getString("DateOfBirth",null);
        String SavedMyHoroscopeName=MySharedPreferences.getString("MyHoroscopeName",null);
       
        // golden_horoscope_icon doubles as the "nothing saved" marker tested below.
        FindedImageLogo=MySharedPreferences.getInt("MyHoroscopeImage",R.drawable.golden_horoscope_icon);

       if((SavedUserName!=null)&&(SavedUserDOB!=null)&&(SavedMyHoroscopeName!=null)&&
               (RememberMeChecker!=null)&&(FindedImageLogo!=R.drawable.golden_horoscope_icon))
       {
           //putting the log and text saved.
           MynameEdittext.setText(SavedUserName);
           DateTextview.setText(SavedUserDOB);
           HoroscopeTextview.setText(SavedMyHoroscopeName);
           DataSaverCheckBox.setChecked(true);
           FindedHoroscopeNameLayout.setVisibility(View.VISIBLE);
       }



    }
    //Code to hide the image cardview
    private void HidingImageCardView()
    {
        //if the horosopce is shown.
        if(ImageCardView.getVisibility()==View.VISIBLE)
        {
            //Than hide it on clicking
            ImageCardView.setVisibility(View.GONE);
        }
    }

    //Code for back button to check before finishing my activity
    @Override
    public void onBackPressed()
    {
        //Check the visilility of Image card view
        //if the Image card viue is visible hide it on back button
        if(ImageCardView.getVisibility()==View.VISIBLE)
        {
            // A back press while the image card is showing only hides the card. Once it is hidden,
            // back saves or clears the profile per the checkbox and then closes.
            ImageCardView.setVisibility(View.GONE);
        }
        else
        {
            CheckingRememberMe();
            finish();
        }

    }

    //Code to get the final date
    private String GettingFinalDate(int MonthNumber)
    {
        // Takes the zero-based month from the picker (0 = Jan). Anything outside 0–11 returns
        // null.
        String FinalMonth=null;

        if((MonthNumber+1)==1)
        {
            FinalMonth="Jan";
        }
        else if((MonthNumber+1)==2)
        {
            FinalMonth="Feb";
        }
        else if((MonthNumber+1)==3)
        {
            FinalMonth="March";
        }
        else if((MonthNumber+1)==4)
        {
            FinalMonth="Apr";
        }
        else if((MonthNumber+1)==5)
        {
            FinalMonth="May";
        }
        else if((MonthNumber+1)==6)
        {
            FinalMonth="June";
        }
        else if((MonthNumber+1)==7)
        {
            FinalMonth="July";
        }
        else if((MonthNumber+1)==8)
        {
            FinalMonth="Aug";
        }
        else if((MonthNumber+1)==9)
        {
            FinalMonth="Sept";
        }
        else if((MonthNumber+1)==10)
        {
            FinalMonth="Oct";
        }
        else if((MonthNumber+1)==11)
        {
            FinalMonth="Nov";
        }
        else if((MonthNumber+1)==12)
        {
            FinalMonth="Dec";
        }

        return FinalMonth;
    }
}
