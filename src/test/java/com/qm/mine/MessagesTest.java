/*
 * Checks the message list against the test server. Opening an unread message marks its row read
 * and opens its details with the message id. It also posts an unread-count refresh, which Badge
 * counts, and lowers the server's unread count by one. A swipe-menu delete then removes the first
 * row from both the adapter and the server.
 */
package com.qm.mine;

import android.content.Intent;
import android.widget.TextView;

import app.api.CommonApi;
import app.eventbus.EventBusHelper;
import app.util.holder.UnreadCountRefreshEvent;

import com.qm.mine.bean.MessageBean;
import com.qm.mine.ui.activity.MessageActivity;
import com.qm.mine.ui.activity.MessageDetailsActivity;
import com.qm.mine.ui.adapter.MessageAdapter;
import com.qm.qmzb.R;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message list: opening a message reads it (the unread count drops), swiping deletes one. */
public class MessagesTest extends MineTestCase {
    public static final class Badge {
        public int reloads;

        @Subscribe
        public void on(UnreadCountRefreshEvent event) {
            reloads++;
        }
    }

    private static int unread() {
        return server(CommonApi.holder.getApi().getNoticeCount()).getCount();
    }

    /** Taps "删除" in the row's swipe menu. */
    private static void swipeDelete(SwipeRecyclerView list, int position) throws Exception {
        // The swipe menu's click listener is private, so it is read by reflection and called just
        // as a menu tap would call it.
        Field f = SwipeRecyclerView.class.getDeclaredField("mOnItemMenuClickListener");
        f.setAccessible(true);
        Class<?> controller = Class.forName("com.yanzhenjie.recyclerview.Controller");
        // A Controller proxy that answers false to every boolean method and null to all others;
        // the bridge is built on it.
        Object closed = Proxy.newProxyInstance(controller.getClassLoader(), new Class<?>[]{controller},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        SwipeMenuBridge bridge = (SwipeMenuBridge) SwipeMenuBridge.class.getConstructors()[0].newInstance(closed, -1, 0);
        ((OnItemMenuClickListener) f.get(list)).onItemClick(bridge, position);
    }

    @Test
    public void readingMarksReadAndSwipeDeletes() throws Exception {
        login("13800000001");
        Badge badge = new Badge();
        EventBusHelper.INSTANCE.registerIfAbsent(badge);
        int unreadBefore = unread();
        MessageActivity screen = start(MessageActivity.class);
        SwipeRecyclerView list = screen.findViewById(R.id.recyclerView);
        MessageAdapter adapter = (MessageAdapter) list.getOriginAdapter();
        waitUntil(() -> !adapter.getData().isEmpty());
        int pos = 0;
        // Finds the first unread row, is_read 2; if there is none, the loop runs past the end and
        // throws IndexOutOfBoundsException.
        while (adapter.getData().get(pos).is_read() != 2) {
            pos++;
        }
        MessageBean bean = adapter.getData().get(pos);
        // Calls the adapter's row click listener directly, as a tap on row pos would.
        adapter.getOnItemClickListener().onItemClick(adapter, list, pos);
        // The row is marked read, is_read 1, already at the click, without waiting for the details
        // screen.
        assertEquals(1, bean.is_read());
        Intent next = nextStarted();
        assertEquals(bean.getId(), next.getIntExtra("id", 0));
        MessageDetailsActivity details = start(MessageDetailsActivity.class, next);
        waitUntil(() -> ((TextView) details.findViewById(R.id.tvContent)).length() > 0);
        waitUntil(() -> badge.reloads > 0);
        // Reading one message lowers the server's unread count by exactly one.
        assertEquals(unreadBefore - 1, unread());

        int deleted = adapter.getData().get(0).getId();
        swipeDelete(list, 0);
        // Done once the first row is gone or the list is empty.
        waitUntil(() -> adapter.getData().isEmpty() || adapter.getData().get(0).getId() != deleted);
        // The server's message list no longer holds the deleted id.
        assertTrue(serverList(api().getMessageList(1, 10)).stream().noneMatch(m -> m.getId() == deleted));
    }
}
