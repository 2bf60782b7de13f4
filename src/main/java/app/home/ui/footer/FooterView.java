/*
 * Footer widget that inflates a layout holding two shadowed cards, each with a RecyclerView backed
 * by its own FooterAdapter. setData sends a whole list to one card, chosen by the type of the
 * list's first item, and makes that card visible. Tapping a row opens InformationDetailsActivity
 * and passes that row's content under the key "content". An empty list only hides cards whose
 * adapter holds no rows.
 */
package app.home.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.shadow.ShadowView;
import com.qm.home.ui.adapter.FooterAdapter;
import com.qm.provider.bean.InformationBean;
import com.qm.provider.ui.activity.InformationDetailsActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.res2.ViewIds;
import com.qm.qmzb.R;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;

/**
 * 作用：底部布局
 */
public final class FooterView extends FrameLayout {
    //根布局
    public final View root;



    public final RecyclerView problemRecyclerView;
    public final RecyclerView ruleRecyclerView;

    public final ShadowView cardProblem;
    public final ShadowView cardRules;

    /**
     * The click listeners read these fields at tap time, so they always look up rows in whichever
     * adapter the field currently holds.
     */
    public FooterAdapter problemAdapter;
    public FooterAdapter ruleAdapter;

    public FooterView(@NotNull Context context) {
        this(context, null);
    }

    public FooterView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this as the parent attaches the layout, so root is this view and every
     * findViewById below searches inside it.
     */
    public FooterView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //加载底部布局
        root = LayoutInflater.from(context).inflate(R.layout.item_footer_view, this);

        //绑定布局
        problemRecyclerView = root.findViewById(ViewIds.problemRecyclerView);
        ruleRecyclerView = root.findViewById(ViewIds.ruleRecyclerView);
        cardProblem = root.findViewById(ViewIds.cardProblem);
        cardRules = root.findViewById(ViewIds.cardRules);

        //加载适配器
        problemAdapter = new FooterAdapter();
        ruleAdapter = new FooterAdapter();

        problemRecyclerView.setAdapter(problemAdapter);
        ruleRecyclerView.setAdapter(ruleAdapter);

        //注册item的点击事件
        problemAdapter.setOnItemClickListener((adapter, view, position) -> AnkoInternals.internalStartActivity(context, InformationDetailsActivity.class,
                new Pair[]{new Pair<>("content", problemAdapter.getData().get(position).getContent())}
        ));

        //注册item的点击事件
        ruleAdapter.setOnItemClickListener((adapter, view, position) -> AnkoInternals.internalStartActivity(context, InformationDetailsActivity.class,
                new Pair[]{new Pair<>("content", ruleAdapter.getData().get(position).getContent())}
        ));

    }

    /**
     * Only the first item's type is checked. Type 4 fills the problem card and type 6 fills the
     * rules card; any other type changes nothing. A non-empty list never hides a card.
     */
    public final void setData(@NotNull ArrayList<InformationBean> list) {
        if (!list.isEmpty()) {
            through:{
              if (((InformationBean) list.get(0)).getType() == 4) {
                  cardProblem.setVisibility(View.VISIBLE);
                  problemAdapter.setNewData(list);
               } else {
                  if (((InformationBean) list.get(0)).getType() != 6) {
                     // Breaking out of the labeled block skips the return, but the method ends
                     // right after anyway, so other types simply do nothing.
                     break through;
                  }

                  cardRules.setVisibility(View.VISIBLE);
                  ruleAdapter.setNewData(list);
               }

               return;
            }

         } else {
            // A card stays visible if its adapter still holds rows from an earlier call. For
            // example, if problem rows were loaded before and an empty list arrives, only the
            // rules card can be hidden.
            if (problemAdapter.getData().size() == 0) {
               cardProblem.setVisibility(View.GONE);
            }

            if (ruleAdapter.getData().size() == 0) {
               cardRules.setVisibility(View.GONE);
            }

         }
    }
}
