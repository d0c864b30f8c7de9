/*
 * Lists prepared questions with their answers. Both texts are rendered from HTML, with
 * UlTagHandler adding line breaks and bullets. A tap on a row opens PreQurerydetailView with the
 * raw question, the raw answer and the web link.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.QueryModel.QueryList;
import com.galrolin.wnderschool.views.activity.PreQurerydetailView;
import com.galrolin.wnderschool.views.fragments.FaqFragment;

import java.util.List;

import org.xml.sax.XMLReader;

public class PreQueryAdaptor extends RecyclerView.Adapter<PreQueryAdaptor.ViewHolder> {

    FaqFragment fragment;

    List<QueryList> queryLists;
    Context context;

    public PreQueryAdaptor(Context activity, List<QueryList> queryList) {
        this.context = activity;
        this.queryLists = queryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pre_query_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QueryList query = queryLists.get(position);

        // No image getter is passed, so embedded images are not fetched. Tags that Html passes to
        // the handler get the spacing from UlTagHandler.
        holder.question.setText(Html.fromHtml(query.question,null,new UlTagHandler()));

        holder.answer.setText(Html.fromHtml(query.answer,null,new UlTagHandler()));

        holder.containerLayout.setOnClickListener(v -> {
            Intent in = new Intent(context, PreQurerydetailView.class);
            // The raw HTML strings are sent, not the rendered text, so the detail screen gets the
            // original markup.
            in.putExtra("qst",query.question);
            in.putExtra("ans",query.answer);
            // A null or empty link is sent as "", so the webLink extra is always present.
            if(query.queryweblink != null && !query.queryweblink.isEmpty()){
            in.putExtra("webLink",query.queryweblink);
            }
            else
                in.putExtra("webLink","");
            context.startActivity(in);
        });
    }


    @Override
    public int getItemCount() {
        return queryLists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quest_box)
        TextView question;
        @BindView(R.id.answer_box)
        TextView answer;
        @BindView(R.id.container)
        LinearLayout containerLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Appends spacing for the tags the parser passes to it. For example, if
     * "<ul><li>A</li><li>B</li></ul>" reaches it, the result is "\n\t•A\n\t•B\n".
     */
    public class UlTagHandler implements Html.TagHandler {

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Each check is independent. The ul check acts only on the closing tag, and the other
            // checks act only on the opening tag. td, tr and br append an empty string, so they
            // add nothing.
            if(tag.equals("ul") && !opening)
                output.append("\n");
            if(tag.equals("li") && opening)
                output.append("\n\t•");
            if(tag.equals("table") && opening)
                output.append("\n\r\t");
            if(tag.equals("tbody") && opening)
                output.append("\n\t");
            if(tag.equals("th") && opening)
                output.append("\n");
            if(tag.equals("td") && opening)
                output.append("");
            if(tag.equals("tr") && opening)
                output.append("");
            if(tag.equals("br") && opening)
                output.append("");
            if(tag.equals("div") && opening)
                output.append("\n");
            if(tag.equals("b") && opening)
                output.append("\n");
            if(tag.equals("a") && opening)
                output.append("\n");
            if(tag.equals("u") && opening)
                output.append("\n");
        }


    }
}
