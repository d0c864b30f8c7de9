/*
 * Lists FAQ entries in a RecyclerView as collapsible rows. Each row shows the question, keeps the
 * answer layout hidden until opened, and has a report button that opens the detail screen for that
 * FAQ id. Opening and closing work only through view visibility: the expand icon, the collapse
 * icon and a tap on the question layout toggle the answer layout and swap which icon is shown. The
 * adapter is also a response callback, so a report reply either marks the entry and redraws or
 * shows the server message. A private dialog builder sends a report through the shared data
 * manager, with the fragment as the callback.
 */
package com.galrolin.wnderschool.views.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.FaqModel.FaqList;
import com.galrolin.wnderschool.model.FaqModel.FaqReportBase;
import com.galrolin.wnderschool.views.activity.FaqDetailView;
import com.galrolin.wnderschool.views.fragments.FaqFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> implements ResponseCallback {

    Context context;

    List<FaqList> faqLists;

    /**
     * The entry whose report flag a successful report reply sets.
     */
    FaqList data;

    /**
     * The position whose FAQ id the report dialog sends.
     */
    int pos;
    FaqFragment fragment;

    String faqId;

    public FaqAdapter(Context context, List<FaqList> faqLists, FaqFragment fragment) {
        this.context = context;
        this.faqLists = faqLists;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public FaqAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.faq_adapter, parent, false);

        // Return a new holder instance
        return new FaqAdapter.ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.ViewHolder holder, final int position) {

        // Each bind reads the current list and resets the row to collapsed, so a recycled row
        // never keeps an answer that was open before.
        FaqList faq = faqLists.get(position);
        holder.question.setText(faq.question);
        holder.answer.setText(faq.answer);
        final String faqid = faq.faqid;

        holder.contentLay.setVisibility(View.GONE);
        // Every row gets its arrows reset to the collapsed pair: expand shown, collapse hidden.
        if (faqLists.get(position).isReported.equals("0")) {

            holder.contentLay.setVisibility(View.GONE);

            holder.hideContent.setVisibility(View.GONE);
            holder.viewContent.setVisibility(View.VISIBLE);


        }else {

            holder.contentLay.setVisibility(View.GONE);
            holder.hideContent.setVisibility(View.GONE);
            holder.viewContent.setVisibility(View.VISIBLE);
        }


        // The id is looked up again from the captured position when the button is tapped, and it
        // is sent to the detail screen under the key faqid.
        holder.reportBtn.setOnClickListener(v -> {
            Intent in = new Intent(context, FaqDetailView.class);
            in.putExtra("faqid", faqLists.get(position).faqid);
            context.startActivity(in);


        });


        // Expanding shows the answer layout and swaps the expand icon for the collapse icon; the
        // listener below undoes exactly these three changes.
        holder.viewContent.setOnClickListener(v -> {
            holder.contentLay.setVisibility(View.VISIBLE);
            holder.viewContent.setVisibility(View.GONE);
            holder.hideContent.setVisibility(View.VISIBLE);

        });

        holder.hideContent.setOnClickListener(v -> {
            holder.contentLay.setVisibility(View.GONE);
            holder.viewContent.setVisibility(View.VISIBLE);
            holder.hideContent.setVisibility(View.GONE);

        });

        // Toggles by checking which icon is showing. If the expand icon is visible the row is
        // collapsed, so it opens; if the collapse icon is visible the row is open, so it closes.
        // If neither icon is visible, nothing changes.
        holder.qstlayout.setOnClickListener(v -> {

            if (holder.viewContent.getVisibility() == View.VISIBLE) {
                holder.contentLay.setVisibility(View.VISIBLE);
                holder.viewContent.setVisibility(View.GONE);
                holder.hideContent.setVisibility(View.VISIBLE);
            } else if (holder.hideContent.getVisibility() == View.VISIBLE) {

                holder.contentLay.setVisibility(View.GONE);
                holder.viewContent.setVisibility(View.VISIBLE);
                holder.hideContent.setVisibility(View.GONE);
            }

        });

    }

    @Override
    public int getItemCount() {
        return faqLists.size();
    }

    /**
     * Builds and shows a dialog with no title and a transparent background, then sets its width
     * after show, once the window exists.
     */
    private void showReportDialog() {
        final Dialog popuplayout = new Dialog(context);
        popuplayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popuplayout.setContentView(R.layout.report_dialog);
        popuplayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView view;
        final TextView responseText = popuplayout.findViewById(R.id.response_text);
        view = popuplayout.findViewById(R.id.queryText);
        final Button btnSend = popuplayout.findViewById(R.id.send);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        popuplayout.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(popuplayout.getWindow().getAttributes());
        // The width is 80 percent of the screen width, cut down to an int: on a 1080-pixel
        // display, 1080 - 216 = 864. The height wraps the content.
        lp.width = (int) (width - (width * 0.2));
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popuplayout.getWindow().setAttributes(lp);

        btnSend.setOnClickListener(v -> {
            popuplayout.cancel();
        });

        // The response text is set to the reporting string and read back trimmed, so the text sent
        // is that string, fixed when the dialog is built.
        responseText.setText(context.getString(R.string.reporting));
        final String response = responseText.getText().toString().trim();
        btnSend.setOnClickListener(v -> {
            // Sends the FAQ id at pos together with that text, and passes the fragment and the
            // context to the data manager.
            AppController.getInstance().getDataManager().getFaqReport(faqLists.get(pos).faqid, response, fragment, context);
        });
    }

    @Override
    public <T> void success(T t) {

        // Only FaqReportBase replies are handled; any other result type has no effect.
        if (t instanceof FaqReportBase) {
            FaqReportBase base = (FaqReportBase) t;
            if (base.status) {
                // On a true status the entry's flag becomes 0 and all rows redraw; on a false
                // status the server message is shown in a toast.
                data.isReported = "0";
                notifyDataSetChanged();
            } else {
                Toast.makeText(context, base.message, Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Both negative outcomes are ignored, so a rejected or failed report leaves the rows as they
     * are and shows no message.
     */
    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }

    /**
     * Row clicks are handled by the listeners set in onBindViewHolder; this holder's own onClick
     * does nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.quest_box)
        TextView question;
        @BindView(R.id.answer_box)
        TextView answer;
        @BindView(R.id.report_btn)
        Button reportBtn;
        @BindView(R.id.viewContent)
        ImageView viewContent;
        @BindView(R.id.hideContent)
        ImageView hideContent;
        @BindView(R.id.content_lay)
        LinearLayout contentLay;
        @BindView(R.id.qst_lay)
        LinearLayout qstlayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
