/*
 * Shows the signed-in user's picture and name, then fetches one item and renders its heading, HTML
 * body and feature image. initView reads the "type" extra to choose between an alert request keyed
 * by "blogid" and a detail request keyed by "listid", and this activity is the callback for both.
 * success renders either returned model the same way. The HTML body goes through UlTagHandler,
 * then a pass drops one space after each line break before the text is shown.
 */
package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AlertDetailModel.AlertDetailBase;
import com.galrolin.wnderschool.model.ContentDetailsModel.ContentBase;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import org.xml.sax.XMLReader;

public class AlertDetailView extends BaseActivity implements ResponseCallback{

    @BindView(R.id.backBtn)
    ImageView backImage;
    @BindView(R.id.stuImg)
    ImageView studentImage;
    @BindView(R.id.stuName)
    EditText studentName;
    @BindView(R.id.text_heading)
    TextView textHeading;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.imagView)
    ImageView imageView;
    /**
     * Holds the id from either "blogid" or "listid". It stays "" when that extra is absent, and is
     * sent to the data manager as it is.
     */
    String blogId = "";
    /**
     * Compared with "blogtype" and "detailType". If neither matches, no request is sent and the
     * screen shows only the user's name and picture.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_detail_view);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The empty defaults mean a missing saved picture or name yields an empty url and an empty
        // name field.
        String imageUrl = sharedPrefsHelper.get(Constants.USER_PIC, "");
        imageLoader.displayImage(imageUrl, studentImage, roundProfilePic());
        studentName.setText(sharedPrefsHelper.get(Constants.USER_NAME, ""));

        if (getIntent() != null) {

            type = getIntent().getStringExtra("type");
        }
        // The two branches differ only in which extra supplies the id and which data manager call
        // is made.
        if (type.equals("blogtype")) {
            if (getIntent().getStringExtra("blogid") != null) {
                blogId = getIntent().getStringExtra("blogid");
            }
            AppController.getInstance().getDataManager().getAlertContent(blogId, this, this);

        } else if (type.equals("detailType")) {
            if (getIntent().getStringExtra("listid") != null) {
                blogId = getIntent().getStringExtra("listid");
            }
            AppController.getInstance().getDataManager().getDetailContent(blogId, this, this);

        }

    }

    @Override
    public < T > void success(T t) {
        // The two branches render the same fields in the same way. A false status or null data
        // leaves every view unchanged.
        if (t instanceof AlertDetailBase) {
            AlertDetailBase alertBase = (AlertDetailBase) t;
            if (alertBase.status && alertBase.data != null) {
                textHeading.setText(alertBase.data.heading);

                String htmlData = alertBase.data.description;
                // Html.fromHtml calls UlTagHandler only for tags it does not interpret itself, so
                // the handler adds breaks and bullets for those tags.
                Spanned spanned = Html.fromHtml(htmlData, null, new UlTagHandler());
                SpannableStringBuilder strBuilder = new SpannableStringBuilder(spanned);

                // Deletes one space right after each newline, stopping one short of the end
                // because it reads i+1. The length is read again on each pass, so the shrinking
                // text is handled. Example: "a\n  b" becomes "a\n b", because after the removal
                // the next index holds a space, not a newline.
                for(int i = 0; i < strBuilder.length() - 1; i++) {
                    if(strBuilder.charAt(i) == '\n' && strBuilder.charAt(i + 1) == ' ') {
                        strBuilder.replace(i + 1, i + 2, "");
                    }
                }
                textContent.setText(strBuilder);

                // Links become tappable only when the raw HTML contains "<a href". The check runs
                // on the source string, not the rendered text.
                if(alertBase.data.description.contains("<a href")){
                    textContent.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // The display options are built from the loading drawable and passed with the
                // feature image url.
                imageLoader.displayImage(alertBase.data.featureImage, imageView, profilePic(R.drawable.loading));

            }
        }
        else if (t instanceof ContentBase) {

            ContentBase contentBase = (ContentBase) t;
            if (contentBase.status && contentBase.data != null) {
                textHeading.setText(contentBase.data.heading);

                String htmlData = contentBase.data.description;
                Spanned spanned = Html.fromHtml(htmlData, null, new UlTagHandler());
                SpannableStringBuilder strBuilder = new SpannableStringBuilder(spanned);

                for(int i = 0; i < strBuilder.length() - 1; i++) {
                    if(strBuilder.charAt(i) == '\n' && strBuilder.charAt(i + 1) == ' ') {
                        strBuilder.replace(i + 1, i + 2, "");
                    }
                }
                textContent.setText(strBuilder);

                if(contentBase.data.description.contains("<a href")){
                    textContent.setMovementMethod(LinkMovementMethod.getInstance());
                }

                imageLoader.displayImage(contentBase.data.featureImage, imageView, profilePic(R.drawable.loading));
            }

        }

    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable throwable) {

    }

    /**
     * Adds a newline before opening li, p, strong and h1 to h6 tags, and a newline, tab and bullet
     * after closing ul and blockquote tags. Every other listed tag appends an empty string, which
     * leaves the output unchanged.
     */
    public class UlTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.equals("ul") && !opening) {
                // The bullet is appended at the closing tag, so it starts the line that follows a
                // list or a quote.
                output.append("\n\t\u2022");
            }
            if (tag.equals("li") && opening) {
                output.append("\n");
            }
            if (tag.equals("p") && opening) {
                output.append("\n");
            }
            // Both this check and the later strong check run on an opening strong tag. Only this
            // one adds text.
            if (tag.equals("strong") && opening) {
                output.append("\n" + "\t");
            }
            if (tag.equals("blockquote") && !opening) {
                output.append("\n\t\u2022");
            }
            if (tag.equals("t") && opening) {
                output.append("");
            }
            if (tag.equals("h1") && opening) {
                output.append("\n");
            }
            if (tag.equals("h2") && opening) {
                output.append("\n");
            }
            if (tag.equals("h3") && opening) {
                output.append("\n");
            }
            if (tag.equals("h4") && opening) {
                output.append("\n");
            }
            if (tag.equals("h5") && opening) {
                output.append("\n");
            }
            if (tag.equals("h6") && opening) {
                output.append("\n");
            }
            if (tag.equals("b") && opening) {
                output.append("");
            }
            if (tag.equals("br") && opening) {
                output.append("");
            }
            if (tag.equals("div") && opening) {
                output.append("");
            }
            if (tag.equals("style") && opening) {
                output.append("");
            }
            if (tag.equals("table") && opening) {
                output.append("");
            }
            if (tag.equals("font") && opening) {
                output.append("");
            }
            if (tag.equals("sup") && opening) {
                output.append("");
            }
            if (tag.equals("sub") && opening) {
                output.append("");
            }
            if (tag.equals("s") && opening) {
                output.append("");
            }
            if (tag.equals("u") && opening) {
                output.append("");
            }
            if (tag.equals("dfn") && opening) {
                output.append("");
            }
            if (tag.equals("span") && opening) {
                output.append("");
            }
            if (tag.equals("strong") && opening) {
                output.append("");
            }
            if (tag.equals("tt") && opening) {
                output.append("");
            }
            if (tag.equals("a") && opening) {
                output.append("");
            }
            if (tag.equals("img") && opening) {
                output.append("");
            }
            if (tag.equals("r") && opening) {
                output.append("");
            }
        }
    }

}
