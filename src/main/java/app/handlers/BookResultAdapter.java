/*
 * Binds book search results into a two-type list and colors the places where the search keyword
 * occurs. convert fills only book rows. It loads the cover, runs the name and description through
 * highlight with the shared keyword field, and rebuilds up to two tag chips, colored by whether
 * the keyword contains them. highlight is static and reads no adapter state.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookEntity;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helpers.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import app.rx.RxUtils;
import config.CachePaths;

/**
 * Lists search results: view type 0 is a book row (item_book_layout), type 1 a divider row
 * (item_dividing_layout). The keyword field is set from outside and must be set before the first
 * bind.
 */
public final class BookResultAdapter extends BaseMultiItemQuickAdapter {
    public String keyword;

    /**
     * Returns a copy of text with pink spans on each match of each query word. With trimStart
     * true, text well before a match of the first word is cut and replaced by an ellipsis.
     */
    public static SpannableStringBuilder highlight(String text, String query, boolean trimStart) {
        String[] split;
        int firstStart = 0;
        // Splitting on single spaces leaves empty strings where spaces repeat or lead; the loop
        // skips them, so "a  b" still yields the words a and b.
        if (query.contains(" ")) {
            split = query.split(" ");
        } else {
            split = new String[]{query};
        }
        String[] words = new String[split.length];
        System.arraycopy(split, 0, words, 0, split.length);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (int index = 0; index < words.length; index++) {
            if (words[index].isEmpty()) {
                continue;
            }
            // Escape every character that could act as a regex metacharacter
            if (!words[index].matches("[\\p{L}\\p{N}]*")) {
                // Example: the word "c++" becomes "c\+\+", so each symbol is matched literally
                // while letters and digits pass through unchanged.
                String escaped = "";
                for (char character : words[index].toCharArray()) {
                    if (!Character.isLetterOrDigit(character)) {
                        escaped = new StringBuilder(escaped).append("\\").append(String.valueOf(character)).toString();
                    } else {
                        escaped = new StringBuilder(escaped).append(String.valueOf(character)).toString();
                    }
                }
                words[index] = escaped;
            }
            String suffix;
            // Every word but the last must end at a word boundary, while the last may be a prefix.
            // For "love story" against "Love storyteller", "Love " matches as a whole word and
            // "story" matches the start of "storyteller".
            if (index == words.length - 1) {
                suffix = ")\\s*)";
            } else {
                suffix = ")\\b\\s*)";
            }
            // The trailing \s* in the suffix makes each colored span also cover the spaces that
            // follow a match.
            Matcher matcher = Pattern.compile(AppUtils.appendTwoStrings(new StringBuilder("(((?i)\\b"), words[index], suffix)).matcher(text);
            while (matcher.find()) {
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4394")), matcher.start(), matcher.end(), 17);
                // Each match of the first word overwrites firstStart, so it ends as that word's
                // last match. Above 15, the return replaces characters 0 to firstStart - 15 with
                // "...". A match at 40 removes 25 characters and then starts at index 18.
                if (index == 0 && trimStart) {
                    firstStart = matcher.start();
                }
            }
        }
        // Cut the text before the first match so the highlighted word stays visible
        return (!trimStart || firstStart <= 15) ? spannableStringBuilder : spannableStringBuilder.replace(0, firstStart - 15, "...");
    }

    /** layoutId is not used: each view type has its own layout. */
    public BookResultAdapter(int layoutId, List list) {
        super(list);
        addItemType(0, R.layout.item_book_layout);
        addItemType(1, R.layout.item_dividing_layout);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        int backgroundRes;
        // The cast runs before the view type check, so divider rows must also hold a BookEntity or
        // binding throws ClassCastException.
        BookEntity bookEntity = (BookEntity) item;
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            ImageView coverView = (ImageView) holder.getView(R.id.book_cover_iv);
            RequestManager requestManager = Glide.with(holder.itemView.getContext());
            // The cover address is built from CachePaths.imageUrl and the entity's cover, with a
            // loading placeholder.
            RxUtils.appendAndLoad(new StringBuilder().append(CachePaths.imageUrl), bookEntity.cover, requestManager)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into(coverView);
            holder.setText(R.id.name, highlight(bookEntity.name, this.keyword, false));
            holder.setText(R.id.author, bookEntity.author);
            holder.setText(R.id.desc, highlight(bookEntity.description, this.keyword, true));
            FlowLayout tagLayout = (FlowLayout) holder.getView(R.id.flowLayout);
            // Holders are recycled, so chips left from the previously bound book are cleared
            // before new ones are added.
            tagLayout.removeAllViews();
            List<String> list = bookEntity.tags;
            if (list != null && list.size() > 0) {
                for (int index = 0; index < bookEntity.tags.size(); index++) {
                    // Only tags at index 0 and 1 become chips.
                    if (index < 2) {
                        String tag = bookEntity.tags.get(index);
                        Context context = holder.itemView.getContext();
                        String currentKeyword = this.keyword;
                        RobotMediumTextView robotMediumTextView = new RobotMediumTextView(context);
                        // -2 is WRAP_CONTENT; gravity 17 below is CENTER and text size unit 2 is
                        // sp.
                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, app.util.AppUtils.dpToPx(22));
                        layoutParams.setMargins(0, 0, app.util.AppUtils.dpToPx(8), 0);
                        robotMediumTextView.setGravity(17);
                        robotMediumTextView.setText(tag);
                        robotMediumTextView.setLines(1);
                        robotMediumTextView.setMaxEms(20);
                        robotMediumTextView.setEllipsize(TextUtils.TruncateAt.END);
                        robotMediumTextView.setTextSize(2, 10.0f);
                        robotMediumTextView.setPadding(app.util.AppUtils.dpToPx(8), 0, app.util.AppUtils.dpToPx(8), 0);
                        // The keyword "Sweet Romance" makes the tag "romance" pink and the tag
                        // "Drama" purple.
                        if (currentKeyword.toLowerCase().contains(tag.toLowerCase())) {
                            robotMediumTextView.setTextColor(Color.parseColor("#FF4394"));
                            backgroundRes = R.drawable.round_14_33ff4394;
                        } else {
                            robotMediumTextView.setTextColor(Color.parseColor("#996EFF"));
                            backgroundRes = R.drawable.round_14_33996eff;
                        }
                        robotMediumTextView.setBackgroundResource(backgroundRes);
                        robotMediumTextView.setLayoutParams(layoutParams);
                        tagLayout.addView(robotMediumTextView);
                    }
                }
            }
        }
    }
}
