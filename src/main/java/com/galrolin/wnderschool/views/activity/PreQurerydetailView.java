/*
 * Shows one question and its answer, both passed as HTML in the qst and ans intent extras, plus an
 * optional web link from webLink. UlTagHandler turns the list and table tags that Html.fromHtml
 * passes to it into line breaks, tabs and bullets, so the text keeps a readable layout.
 */
package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.BaseActivity;

import org.xml.sax.XMLReader;

public class PreQurerydetailView extends BaseActivity {
    @BindView(R.id.questionTxt)
    TextView questionTxt;
    @BindView(R.id.answerTxt)
    TextView answertxt;
    @BindView(R.id.ansWeblink)
    TextView ansWebLink;
    String qstntxt = "";
    String anstxt = "";
    String link = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_qurerydetail_view);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        qstntxt = getIntent().getStringExtra("qst");
        anstxt = getIntent().getStringExtra("ans");
        link = getIntent().getStringExtra("webLink");
        // Concatenating with the prefix turns the Spanned result into a plain String, so styling
        // is lost while the line breaks added by UlTagHandler remain.
        questionTxt.setText("Question: " + Html.fromHtml(qstntxt, null, new UlTagHandler()));
        answertxt.setText("Answer: " + Html.fromHtml(anstxt, null, new UlTagHandler()));
        // An empty link hides the link view; otherwise the view is shown with LinkMovementMethod
        // so that taps on links in it are handled.
        if (link.isEmpty()) {
            ansWebLink.setVisibility(View.GONE);
        } else {
            ansWebLink.setVisibility(View.VISIBLE);
            ansWebLink.setText(link);
            ansWebLink.setMovementMethod(LinkMovementMethod.getInstance());
            ansWebLink.setLinksClickable(true);
        }
    }

    /**
     * Only opening tags add text, except ul, whose closing tag ends the list with a newline:
     * "<ul><li>A</li><li>B</li></ul>" gives a newline, a tab and a bullet before A and again
     * before B, then a final newline.
     */
    public class UlTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.equals("ul") && !opening) output.append("\n");
            if (tag.equals("li") && opening) output.append("\n\t\u2022");
            if (tag.equals("table") && opening) output.append("\n\r\t");
            if (tag.equals("tbody") && opening) output.append("\n\t");
            if (tag.equals("th") && opening) output.append("\n");
            if (tag.equals("td") && opening) output.append("\n");
            if (tag.equals("tr") && opening) output.append("\n");
            if (tag.equals("br") && opening) output.append("\n");
            if (tag.equals("div") && opening) output.append("\n");
            if (tag.equals("b") && opening) output.append("\n");
            if (tag.equals("a") && opening) output.append("\n");
            if (tag.equals("u") && opening) output.append("\n");
        }
    }
}
