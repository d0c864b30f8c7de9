/*
 * Shows the user's favourite scholarships as rows. Each row has a heading that opens the
 * scholarship's link in WebViewActivity and a delete button that sends a favourite toggle to the
 * data manager. The adapter passes itself as the ResponseCallback, so the toggle reply arrives in
 * success as a FavBlogBase. That reply may drop the row at positionSelect and then starts a fresh
 * favourites fetch, whose FavScholarBase reply also lands in success and drives the fragment's
 * empty-state views. The list field is the caller's own list object, so a removal here also
 * changes the caller's list.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.FavouriteBlogModel.FavBlogBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavScholarBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavScholarList;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.fragments.FavouritesFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.List;

public class FavScholarAdapter extends RecyclerView.Adapter<FavScholarAdapter.ViewHolder> implements ResponseCallback {
    /**
     * The same category string goes with every toggle request and with the refetch in success.
     */
    String category = "Scholarship";
    Context context;
    FavouritesFragment fragment;

    List<FavScholarList> favScholar;
    /**
     * Holds the index of the most recent delete tap, read later by success when the reply arrives.
     */
    int positionSelect;

    public FavScholarAdapter(FavouritesFragment favouritesFragment, Context context, List<FavScholarList> FavSchloarship) {
        fragment = favouritesFragment;


        this.context = context;
        this.favScholar = FavSchloarship;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.favourites_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavScholarList scholarship = favScholar.get(position);


        holder.favTxt.setText(scholarship.heading);
        // The link is read once at bind time and captured by the listener, so the intent carries
        // the value the row had when it was bound.
        final String url = scholarship.url.link;
        if (favScholar.size() < 0) {
            Toast.makeText(context, "NO Blog**", Toast.LENGTH_LONG).show();
        }

        // Captured id that names this favourite in the toggle request sent by the delete button.
        final String blogId = favScholar.get(position).id;
        holder.favTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String type = "favScholar_url";
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("FAVSCHOLAR_URL", url);
                System.out.println("FAVSCHOLAR_URL Url is" + url);
                i.putExtra("type", type);
                context.startActivity(i);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stored in a field because the reply comes back later through success, which
                // needs the row to remove.
                positionSelect = position;

                // Results come back through this adapter's success, failure or onFalse, since it
                // is passed as the callback.
                AppController.getInstance().getDataManager().markFavScholarBlog(blogId, category, FavScholarAdapter.this, context);

            }
        });
    }


    @Override
    public int getItemCount() {
        return favScholar.size();
    }


    /**
     * Handles two reply types in turn: a FavBlogBase from a delete tap and a FavScholarBase from
     * the refetch that follows it.
     */
    @Override
    public <T> void success(T t) {
        if (t instanceof FavBlogBase) {
            FavBlogBase base = (FavBlogBase) t;
            if (base.status) {
                if (base.data != null) {
                    try {
                        // Example: a tap on row 2 with reply data "0" removes row 2, redraws,
                        // shows the server message once, then refetches. Reply data "1" only
                        // redraws and shows the message, leaving the list unchanged.
                        if (base.data.equals("0")) {
                            favScholar.remove(positionSelect);
                            notifyDataSetChanged();

                            Toast.makeText(context, base.message, Toast.LENGTH_SHORT).show();
                        } else if (base.data.equals("1")) {
                            notifyDataSetChanged();
                        }

                        // throws if the count is not numeric, skipping the toasts below
                        Integer.parseInt(base.countMark);
                        // A count of "0" shows an extra toast on top of the server message.
                        if (base.countMark.equals("0")) {
                            Toast.makeText(context, "***Bloggg over", Toast.LENGTH_SHORT).show();
                        }
                        // A "0" reply has shown the message above already.
                        if (!base.data.equals("0"))
                            Toast.makeText(context, base.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whenever status is true and data is non-null, even after the try block
                    // threw. Its reply re-enters success as a FavScholarBase.
                    AppController.getInstance().getDataManager().getFavScholarship(FavScholarAdapter.this, null, category);
                }
            }
        }

        if (t instanceof FavScholarBase) {
            FavScholarBase base = (FavScholarBase) t;
            if (base.status) {
                // A non-null list leaves the screen as it is. Only missing data or a false status
                // switch the fragment to its empty message.
                if (base.data != null) {


                } else {
                    // Reaches into the owning fragment's views to hide the list and show the
                    // message layout with its text.
                    fragment.schloarLay.setVisibility(View.VISIBLE);
                    fragment.favScholarList.setVisibility(View.GONE);
                    fragment.ScholarMsg.setVisibility(View.VISIBLE);
                    fragment.ScholarMsg.setText("No Favourite Scholarship.");
                }
            } else {
                fragment.schloarLay.setVisibility(View.VISIBLE);
                fragment.favScholarList.setVisibility(View.GONE);
                fragment.ScholarMsg.setVisibility(View.VISIBLE);
                fragment.ScholarMsg.setText("No Favourite Scholarship.");
            }
        }
    }

    /**
     * Failures and false replies are ignored, so the row stays and no message is shown.
     */
    @Override
    public void failure(Throwable throwable) {

    }

    @Override
    public <T> void onFalse(T t) {

    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fav_text)
        TextView favTxt;
        @BindView(R.id.delete_button)
        Button delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
