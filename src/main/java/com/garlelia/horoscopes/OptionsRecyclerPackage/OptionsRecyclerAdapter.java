/*
 * Feeds a RecyclerView with star rows built from OptionsRecyclerModelClass items, showing an
 * image, heading and explanation per row. onCreateViewHolder inflates a row, ViewHolder looks its
 * four views up once, and onBindViewHolder fills them. Only the ReadMore text is clickable, and
 * its tap goes through ViewingReadMorePage, which opens StarDetailsActivity with the star's image
 * id and name.
 */
package com.garlelia.horoscopes.OptionsRecyclerPackage;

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
import com.garlelia.horoscopes.Activities.StarDetailsActivity;
import com.garlelia.horoscopes.R;

import java.util.ArrayList;

public class OptionsRecyclerAdapter extends RecyclerView.Adapter<OptionsRecyclerAdapter.ViewHolder>{

    ArrayList<OptionsRecyclerModelClass> OptionsArraylist = new ArrayList<>();
    Context MyContext;

    public OptionsRecyclerAdapter(ArrayList<OptionsRecyclerModelClass> optionsArraylist, Context context) {
        // Stores the caller's list by reference, so its size drives getItemCount directly.
        OptionsArraylist = optionsArraylist;
        MyContext = context;
    }

    @NonNull
    @Override
    public OptionsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_row_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsRecyclerAdapter.ViewHolder holder, final int position) {

        Glide.with(MyContext)
                .load(OptionsArraylist.get(position).getStarImage())
                .into(holder.StarImageView);

        holder.StarHeading.setText(OptionsArraylist.get(position).getStarName());
        holder.StarExplaination.setText(OptionsArraylist.get(position).getStarExplaination());

        // The listener sits on ReadMore, not on itemView, so taps elsewhere on the row do nothing.
        holder.ReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewingReadMorePage(OptionsArraylist.get(position).getStarImage(), OptionsArraylist.get(position).getStarName());
            }
        });

    }

    /**
     * Sends only the image id and name; the explanation is not passed, and the receiving activity
     * must read the keys ImagePassing and NamePassing.
     */
    private void ViewingReadMorePage(int starImage, final String StarName) {

        Intent intent = new Intent(MyContext, StarDetailsActivity.class);
        intent.putExtra("ImagePassing", starImage);
        intent.putExtra("NamePassing", StarName);
        MyContext.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        return OptionsArraylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView StarImageView;
        TextView StarHeading, StarExplaination, ReadMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Lookups happen once per inflated row, so rebinding reuses these references.
            StarImageView = itemView.findViewById(R.id.StarImageView);
            StarHeading = itemView.findViewById(R.id.StarHeading);
            StarExplaination = itemView.findViewById(R.id.StarExplaination);
            ReadMore = itemView.findViewById(R.id.ReadMore);
        }
    }
}
