/*
 * Call order matters: each set* call spans from the start recorded by the latest append, so a set*
 * made before any append covers the range 0 to 0. Several set* calls after one append stack on the
 * same part.
 */
package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Builds styled text for a TextView: each set* call styles the part appended last; create() puts
 * the text into the view.
 */
public final class TextStyler {
    private final TextView view;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * Start index of the latest appended part; for example, after append("ab") then append("cd")
     * it is 2, so a span covers 2 to 4.
     */
    private int start;

    private TextStyler(TextView view) {
        this.view = view;
    }

    public static TextStyler with(TextView view) {
        return new TextStyler(view);
    }

    public TextStyler append(CharSequence part) {
        start = text.length();
        text.append(part);
        return this;
    }

    public TextStyler setClickSpan(ClickableSpan span) {
        return span(span);
    }

    public TextStyler setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public TextStyler setProportion(float proportion) {
        return span(new RelativeSizeSpan(proportion));
    }

    private TextStyler span(Object span) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text inserted at either
        // edge, so a later append does not take on the last part's style.
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        view.setText(text);
        return text;
    }
}
