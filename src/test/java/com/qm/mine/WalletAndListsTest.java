/*
 * Compares three screens with what the server returns for the same calls: the wallet balance and
 * its log, help articles of news type 5, and the browse history. Each test fetches the expected
 * data first, starts the screen, waits until its adapter holds data, and then reads bound rows or
 * adapter items.
 */
package com.qm.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.InformationApi;

import com.qm.mine.bean.LookHistoryBean;
import com.qm.mine.bean.WalletAllInfoBean;
import com.qm.mine.bean.WalletHistoryBean;
import com.qm.mine.ui.activity.HelpCenterActivity;
import com.qm.mine.ui.activity.LookHistoryActivity;
import com.qm.mine.ui.activity.MyWalletActivity;
import com.qm.mine.ui.adapter.LookHistoryAdapter;
import com.qm.mine.ui.adapter.WalletHistoryListAdapter;
import com.qm.provider.bean.InformationBean;
import com.qm.qmzb.R;

import java.util.ArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet with its log, the help centre and the browse history. */
public class WalletAndListsTest extends MineTestCase {
    @Test
    public void walletShowsTheBalanceAndSignedAmounts() {
        login("13800000001");
        // Page 1 with 10 entries is fetched first, for the balance the screen must show.
        WalletAllInfoBean wallet = server(api().getWalletData(1, 10));
        MyWalletActivity screen = start(MyWalletActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        WalletHistoryListAdapter adapter = (WalletHistoryListAdapter) list.getAdapter();
        waitUntil(() -> !adapter.getData().isEmpty());
        assertEquals(wallet.getWallet().getCan_money(), ((TextView) screen.findViewById(R.id.tvMoney)).getText().toString());
        // Laid out only after the data arrived, so getChildAt(0) is the bound first row.
        layout(list);
        WalletHistoryBean first = adapter.getData().get(0);
        // Type 1 shows with a plus sign and any other type with a minus, so a type 1 row of money
        // 5.00 must read +5.00.
        String sign = first.getType() == 1 ? "+" : "-";
        assertEquals(sign + first.getMoney(), ((TextView) list.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
    }

    @Test
    public void helpCentreListsTypeFiveAndOpensAnArticle() {
        login("13800000001");
        ArrayList<InformationBean> news = serverList(InformationApi.holder.getApi().getNews(5));
        HelpCenterActivity screen = start(HelpCenterActivity.class);
        // Waits for equal sizes, so the screen must end with exactly as many articles as the type
        // 5 call returned.
        waitUntil(() -> screen.adapter.getData().size() == news.size());
        // Calls the adapter's click listener for position 0 directly instead of tapping a row.
        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, screen.findViewById(R.id.recyclerView), 0);
        assertEquals(news.get(0).getContent(), nextStarted().getStringExtra("content"));
    }

    @Test
    public void historyIsGroupedByDay() {
        login("13800000001");
        ArrayList<LookHistoryBean> seen = serverList(api().getLookHistory());
        LookHistoryActivity screen = start(LookHistoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        LookHistoryAdapter adapter = (LookHistoryAdapter) list.getAdapter();
        waitUntil(() -> !adapter.getData().isEmpty());
        // The first adapter item must be a title row, heading the first day.
        assertTrue(adapter.getData().get(0).isTitleBar());
        // With title rows left out, the adapter must hold as many entries as the server returned.
        assertEquals(seen.size(), adapter.getData().stream().filter(b -> !b.isTitleBar()).count());
        for (int i = 1; i < adapter.getData().size(); i++) {
            LookHistoryBean b = adapter.getData().get(i);
            LookHistoryBean before = adapter.getData().get(i - 1);
            if (!b.isTitleBar() && !before.isTitleBar()) {
                // Two adjacent entries with no title row between them must share the first ten
                // characters of created_at, the day part.
                assertEquals(before.getCreated_at().substring(0, 10), b.getCreated_at().substring(0, 10));
            }
        }
    }
}
