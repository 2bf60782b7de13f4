/*
 * Notice header that hands a list of notices to a flipper and draws a row of small dot indicators,
 * one for every two notices. The dot at the index the flipper reports as shown is highlighted.
 * setData rebuilds the dots and resets the highlight to the first one, and the flipper's page
 * callback moves it, tracked in currentIndex. The more text opens NoticeMoreListActivity with the
 * list last passed to setData.
 */
package app.home.ui.footer;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qm.home.ui.NoticeMoreListActivity;
import com.qm.home.view.QMZBViewFlipper;
import com.qm.provider.bean.Notify;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ext.ExtensionsKt;
import app.resources.DrawableRes2;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.util.DensityUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告头条view
 */
public final class NoticeHeaderView extends FrameLayout {


    public final View root;

    public QMZBViewFlipper flipper;
    public LinearLayout pointLayout;
    public TextView moreText;

    /**
     * Index of the highlighted dot. setData resets it to 0, and only the page callback changes it
     * afterwards.
     */
    public int currentIndex;
    /**
     * Null until setData runs; while it is null, tapping the more text does nothing.
     */
    public List<Notify> noticeList;

    public NoticeHeaderView(@NotNull Context context) {
        this(context, null);
    }

    public NoticeHeaderView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeHeaderView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        //加载根布局并关联当前类
        root = LayoutInflater.from(context).inflate(R.layout.view_header_notify, this);
        //绑定View
        flipper = root.findViewById(ViewIds.flipperView);
        pointLayout = root.findViewById(ViewIds.llNoticePoint);
        moreText = root.findViewById(ViewIds.tvMore);

        // The views must be bound before this call, because the listeners are attached to moreText
        // and flipper.
        setupListeners();
    }


    /**
     * 创建点布局的参数
     */
    @NotNull
    public final LinearLayout.LayoutParams createIndicatorParams() {
        // Each dot is 4dp square with 5dp margins at start and end, so neighbouring dots sit 10dp
        // apart. Fresh params are built on every call, so no two views share one instance.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(4F), DensityUtils.dpToPx(4F));
        params.setMarginStart(DensityUtils.dpToPx(5F));
        params.setMarginEnd(DensityUtils.dpToPx(5F));
        return params;
    }

    public final void setupListeners() {
        //注册点击监听
        ExtensionsKt.onDoubleClick(moreText, () -> {
            final List<Notify> list = noticeList;
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes an
            // ArrayList, while noticeList is only typed as List.
            if (list != null) {
                // Notify is Parcelable only, so the list travels as a Parcelable list extra.
                getContext().startActivity(new Intent(getContext(), NoticeMoreListActivity.class).putParcelableArrayListExtra("noticeList", new ArrayList<>(list)));
            }
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        flipper.setShowNextListener(new QMZBViewFlipper.Companion.ChildShownListener() {
            @Override
            public void onPageShown(int position) {

                // With no dots, no notices have been set, so there is nothing to move.
                if (pointLayout.getChildCount() == 0) return;
                // Without this check, a repeated position would have its dot selected and then
                // unselected straight after.
                if (currentIndex == position) return;

                //选中新位置
                View view = pointLayout.getChildAt(position);
                // position is used directly as a dot index, so it must be below the dot count, or
                // getChildAt returns null here.
                view.setLayoutParams(createIndicatorParams());
                view.setBackgroundResource(DrawableRes2.shape_banner_select_bg);


                //把原位置设置为未选中
                View currentView = pointLayout.getChildAt(currentIndex);
                currentView.setLayoutParams(createIndicatorParams());
                currentView.setBackgroundResource(DrawableRes2.shape_banner_unselect_bg);

                //记录当前位置
                currentIndex = position;

            }
        });

    }

    /**
     * 设置数据
     */
    public final void setData(@NotNull List<Notify> list) {
        noticeList = list;

        // The flipper gets its own mutable copy, while noticeList keeps the caller's list.
        flipper.setData(CollectionsKt.toMutableList(list));

        // Old dots are cleared first so that repeated calls do not stack extra indicators.
        pointLayout.removeAllViews();

        //每两条数据创建一个指示点
        IntProgression progression = RangesKt.step(CollectionsKt.getIndices(list), 2);
        // Stepping the indices by 2 gives one dot per pair. For 5 notices the indices 0, 2 and 4
        // give 3 dots; for 4 notices, 0 and 2 give 2 dots. An empty list gives an empty
        // progression and no dots.
        int first = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // The emptiness check and the first == last exit together act as a Kotlin for loop over
        // the progression. last is already aligned to the step, so first reaches it exactly.
        if (step >= 0 ? first <= last : first >= last) {
            while (true) {
                //创建view添加布局
                View view = new View(getContext());
                view.setLayoutParams(createIndicatorParams());
                view.setBackgroundResource(DrawableRes2.shape_banner_unselect_bg);
                pointLayout.addView(view);  //这些view都没有设置点击事件
                if (first == last) {
                    break;
                }

                first += step;
            }
        }

        //点  显示第一个
        currentIndex = 0;
        View view = pointLayout.getChildAt(0);
        // The view is null when the list was empty, in which case no dot is highlighted.
        if (view != null) {
            view.setLayoutParams(createIndicatorParams());
            view.setBackgroundResource(DrawableRes2.shape_banner_select_bg);
        }

    }


    /**
     * The listener is handed straight to the flipper; this view never calls it itself.
     */
    public final void setListener(@NotNull Companion.OnItemChangedListener listener) {
        this.flipper.setListener(listener);
    }

    /**
     * Only a holder for the nested listener type, with no state of its own.
     */
    public static final class Companion {
        public Companion() {
        }



        public interface OnItemChangedListener {
            void onItemChanged(int first, int second);
        }
    }
}
