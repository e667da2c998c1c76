/*
 * Yesterday tab of a sign's horoscope: it fetches and shows the previous day's reading for the
 * sign given in its arguments. onCreateView inflates the layout, then Initializations binds the
 * loader, container and text view and creates a Presenter with this fragment as its InterfaceData.
 * MyCode sends the presenter the lower-cased sign name and the "yesterday" period. The
 * InterfaceData callbacks then toggle the loader, show the parsed description, or report an error
 * in a snackbar. Attaching requires the host Activity to implement OnFragmentInteractionListener.
 */
package com.garlelia.horoscopes.FragmentsTabs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tuyenmonkey.mkloader.MKLoader;
import com.garlelia.horoscopes.ModelClasses.HoroscopeModelClass;
import com.garlelia.horoscopes.MyInterfaces.InterfaceData;
import com.garlelia.horoscopes.R;
import com.garlelia.horoscopes.Utils.PresenterEnums;
import com.garlelia.horoscopes.presenters.Presenter;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MyYesterdayFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class MyYesterdayFragment extends Fragment implements InterfaceData {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    View view;

    //==xml elements
    private TextView YesterdayFragmentTextview;
    MKLoader rowMyStar_loader;
    private RelativeLayout parentLayout;
    private Presenter presenter;

    /**
     * Assigned from the "name" argument in MyCode; null when there are no arguments.
     */
    String SelectedHoroscopeName= null;

    private OnFragmentInteractionListener mListener;

    public MyYesterdayFragment() {
        // Required empty public constructor
    }

    /**
     * Puts only param1 and param2 into the arguments, while MyCode reads "name". PagerAdapter
     * supplies that key and uses the empty constructor instead of this factory.
     */
    public static MyYesterdayFragment newInstance(String param1, String param2)
    {
        MyYesterdayFragment fragment = new MyYesterdayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The inflated view is stored before Initializations, which searches it for the child views.
     * Initializations then runs before MyCode, which needs the presenter it creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.yesterday_fragment_layout, container, false);
        Initializations();
        MyCode();
        return view;
    }

    private void Initializations()
    {
        rowMyStar_loader= view.findViewById(R.id.rowMyStar_loader);
        parentLayout= view.findViewById(R.id.parentLayout);
        YesterdayFragmentTextview= view.findViewById(R.id.YesterdayFragmentTextview);
        presenter=new Presenter(this);
    }

    private void MyCode()
    {
        Bundle bundle = this.getArguments();
        if (bundle != null)
        {
            SelectedHoroscopeName = bundle.getString("name");
        }
        // Requires a non-null "name" argument, or toLowerCase throws. For example, "Gemini" is
        // sent as "gemini" along with the string "yesterday".
        presenter.setPresenter(SelectedHoroscopeName.toLowerCase(), PresenterEnums.yesterday.toString());
    }

    /**
     * Forwards the Uri to the host Activity only while attached; after onDetach the listener is
     * null and the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException if the context lacks the listener interface, which makes
        // implementing it a requirement for every host.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host Activity reference once the fragment is detached.
        mListener = null;
    }

    @Override
    public void showProgress() {
        rowMyStar_loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        rowMyStar_loader.setVisibility(View.GONE);
    }

    @Override
    public void displayResult(String response) {
        // Gson yields null for a null or empty response, which the check ignores; malformed JSON
        // throws JsonSyntaxException from here.
        HoroscopeModelClass hmc= new Gson().fromJson(response,HoroscopeModelClass.class);
        if(hmc!=null)
        {
            YesterdayFragmentTextview.setText(hmc.getDescription());
        }
    }

    @Override
    public void displayError(String error) {
        Log.e("erod","error yestrdat> >"+error);
        // The snackbar text is fixed whatever the error is; the error itself is logged only under
        // the tag "erod".
        Snackbar.make(parentLayout,"No internet",Snackbar.LENGTH_LONG).show();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
