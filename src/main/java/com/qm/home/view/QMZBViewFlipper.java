/*
 * setData rebuilds all pages from a notice list, two notices per page, and starts auto-flipping
 * only when there is more than one page. A click goes to listener with the notice's list position
 * and id; showNext is overridden to report the new displayed child to showNextListener. Both
 * listeners are public fields that the setters also assign, and either may be null.
 */
package com.qm.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.qm.provider.bean.Notify;
import com.qm.qmzb.R;

import java.util.List;

import app.home.ui.footer.NoticeHeaderView;
import app.res2.ViewIds;

/**
 * Notice headline flipper: one page per two notices. A tap on a notice reports its position and
 * id; each page change reports the page index (the dot index of NoticeHeaderView).
 */
public class QMZBViewFlipper extends ViewFlipper {
    public NoticeHeaderView.Companion.OnItemChangedListener listener;
    public Companion.ChildShownListener showNextListener;

    public QMZBViewFlipper(Context context) {
        this(context, null);
    }

    public QMZBViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setData(List<Notify> list) {
        // Flipping is stopped and the old pages are removed first, so a second setData does not
        // stack pages or keep flipping a list that now fits on one page.
        stopFlipping();
        removeAllViews();
        // Pages step by two: five notices give pages at i = 0, 2 and 4, and the last page holds
        // only notice 4 with its second slot hidden.
        for (int i = 0; i < list.size(); i += 2) {
            View page = LayoutInflater.from(getContext()).inflate(R.layout.item_notice_flipper, this, false);
            bindNotice((TextView) page.findViewById(ViewIds.tvNoticeOne), list, i);
            bindNotice((TextView) page.findViewById(ViewIds.tvNoticeTwo), list, i + 1);
            addView(page);
        }
        // A single page stays still, and an empty list leaves no children and no flipping.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private void bindNotice(TextView view, List<Notify> list, final int position) {
        if (position >= list.size()) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so a lone notice stays
            // where it usually sits.
            view.setVisibility(View.INVISIBLE);
            return;
        }
        final Notify notify = list.get(position);
        view.setText(notify.getTitle());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemChanged(position, notify.getId());
                }
            }
        });
    }

    @Override
    public void showNext() {
        // Auto-flipping calls showNext, so each timed page change is reported with the index after
        // the change, for example 0 to 1, wrapping back to 0 after the last page.
        super.showNext();
        if (showNextListener != null) {
            showNextListener.onPageShown(getDisplayedChild());
        }
    }

    public final void setShowNextListener(Companion.ChildShownListener listener) {
        this.showNextListener = listener;
    }

    public final void setListener(NoticeHeaderView.Companion.OnItemChangedListener listener) {
        this.listener = listener;
    }

    public static final class Companion {
        public interface ChildShownListener {
            void onPageShown(int position);
        }
    }
}
