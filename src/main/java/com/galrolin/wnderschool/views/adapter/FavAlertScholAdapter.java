/*
 * Lists favourite alerts in a RecyclerView. Each row shows a heading that opens its link in the
 * in-app web view, and a delete button that sends a favourite toggle to the server. The adapter is
 * its own response callback: a toggle reply may remove the tapped row and is always followed by a
 * refetch of the alert list. A failed or empty alert list replaces the fragment's list with a
 * no-alerts message. The tapped position is kept in a field between the request and its reply.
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
import com.galrolin.wnderschool.model.FavouriteModel.FavAlertBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavAlertList;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.fragments.FavouritesFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.List;

public class FavAlertScholAdapter extends RecyclerView.Adapter<FavAlertScholAdapter.ViewHolder> implements ResponseCallback {
    Context context ;
    List<FavAlertList> favAlert;
    /**
     * The position of the last delete tap, read when the toggle reply arrives.
     */
    int positionSelect;
    String checkBlog;
    FavouritesFragment fragment;

   public FavAlertScholAdapter(FavouritesFragment fragment,Context context, List<FavAlertList> favAlert) {
       this.fragment = fragment;
       this.context  = context;
       this.favAlert = favAlert;
   }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.favourites_adapter, parent, false);

        // Return a new holder instance
        return new ViewHolder(contactView);
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final FavAlertList base = favAlert.get(position);

        holder.favTxt.setText(base.heading);

        final String blogId = favAlert.get(position).id;

        // The link is read at bind time, so base.url must be non-null for every item in the list.
        final String  url = base.url.link;


        holder.favTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String type= "favAlert_url" ;

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("FAVALERT_URL",url);
                System.out.println("FAVALERT_URL Url is" + url);
                intent.putExtra("type", type);
                context.startActivity(intent);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionSelect=position;
                // Passes this adapter as the callback, so the reply comes back to success below;
                // the third argument is null.
                AppController.getInstance().getDataManager().markFavBlog(blogId, FavAlertScholAdapter.this, null);
            }
        });


    }

    @Override
    public int getItemCount() {
        return favAlert.size();
    }

    @Override
    public <T> void success(T t) {

        if (t instanceof FavBlogBase){
             FavBlogBase favBase = (FavBlogBase) t;
             if (favBase.status && favBase.data != null){
                 try {
                     // A data value of 0 removes the row at the stored position; a value of 1
                     // keeps the list and only redraws. For example, tapping delete on row 2 of
                     // five and getting a reply of 0 leaves four rows.
                     if (favBase.data.equals("0")){
                         favAlert.remove(positionSelect);
                         notifyDataSetChanged();
                     }else if (favBase.data.equals("1")){
                         notifyDataSetChanged();
                     }
                     Toast.makeText(context, favBase.message, Toast.LENGTH_SHORT).show();
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
                 // Refetching after every successful toggle lets the FavAlertBase branch show the
                 // empty message once the server has no alerts left.
                 AppController.getInstance().getDataManager().getFavAlert(FavAlertScholAdapter.this, null);
             }
         }
        if (t instanceof FavAlertBase){
            FavAlertBase base = (FavAlertBase) t;
            // A false status or null data hides the list and shows the no-alerts text. A good
            // reply changes nothing here, so the adapter's own list is not replaced.
            if (!base.status || base.data == null){
                fragment.alertLay.setVisibility(View.VISIBLE);
                fragment.favAlertView.setVisibility(View.GONE);
                fragment.AlertMsg.setVisibility(View.VISIBLE);
                fragment.AlertMsg.setText("No Favourite Alert.");
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fav_text)
        TextView favTxt;
        @BindView(R.id.delete_button)
        Button delete;
        @BindView(R.id.noBlogText)
        public TextView noBlogTxt;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The empty-message view in each row is hidden when the holder is built, and the
            // fragment shows the empty state.
            noBlogTxt.setVisibility(View.GONE);
        }
    }
}
