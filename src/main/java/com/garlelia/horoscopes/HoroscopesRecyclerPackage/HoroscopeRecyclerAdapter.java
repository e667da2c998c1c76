/*
 * Feeds a RecyclerView with zodiac-sign rows built from HoroscopesModelClass items.
 * onCreateViewHolder inflates a row, ViewHolder caches its name and image views, and
 * onBindViewHolder fills them and wires a tap. Tapping a row opens HoroscopeDetailsActivity with
 * that sign's name, image resource id and dates as extras. The list and context passed to the
 * constructor are shared by every callback.
 */
package com.garlelia.horoscopes.HoroscopesRecyclerPackage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garlelia.horoscopes.Activities.HoroscopeDetailsActivity;
import com.garlelia.horoscopes.R;

import java.util.ArrayList;

public class HoroscopeRecyclerAdapter extends RecyclerView.Adapter<HoroscopeRecyclerAdapter.ViewHolder> {

    ArrayList<HoroscopesModelClass> HoroscopeArraylist = new ArrayList<>();
    Context MyContext;

    public HoroscopeRecyclerAdapter(ArrayList<HoroscopesModelClass> horoscopeArraylist, Context context) {
        // Keeps the caller's list itself rather than a copy, so getItemCount and binding follow
        // later changes to that list.
        HoroscopeArraylist = horoscopeArraylist;
        MyContext = context;
    }

    @NonNull
    @Override
    public HoroscopeRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView adds the row to its parent on its
        // own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horoscopes_row_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HoroscopeRecyclerAdapter.ViewHolder holder, final int position) {
        holder.HoroscopeName.setText(HoroscopeArraylist.get(position).getHoroscopeName());
        // The image is an int drawable resource id, which Glide loads into the row's ImageView.
        Glide.with(MyContext)
                .load(HoroscopeArraylist.get(position).getHoroscopeImage())
                .into(holder.HoroscopeImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyContext, HoroscopeDetailsActivity.class);
                // These extra keys must match the ones the details activity reads back.
                intent.putExtra("OurHoroscopeName", HoroscopeArraylist.get(position).getHoroscopeName());
                intent.putExtra("OurHoroscopeImage", HoroscopeArraylist.get(position).getHoroscopeImage());
                intent.putExtra("OurHoroscopeDate", HoroscopeArraylist.get(position).getHoroscopeDates());
                MyContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return HoroscopeArraylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView HoroscopeName;
        ImageView HoroscopeImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            HoroscopeName = itemView.findViewById(R.id.HoroscopeName);
            HoroscopeImage = itemView.findViewById(R.id.HoroscopeImage);

        }
    }
}
