/*
 * Lists notices with paging and swipe-to-delete. onCreate sets up the RecyclerView and requests
 * the first page. showMessages replaces or appends rows and closes load-more on a short page.
 * Swiping a row reveals a delete button; tapping it shows the loading dialog and sends the row's
 * position and id to deleteNotice. onNoticeDeleted removes the row only if that position still
 * holds the same id. Tapping a row marks it read locally and opens MessageDetailsActivity.
 */
package com.qm.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.qm.base.ui.activity.BaseMvpActivity
import app.common.LoadingDialog
import app.util.DensityUtils
import com.qm.mine.R
import com.qm.mine.bean.MessageBean
import app.mine.view.MessageView
import app.mine.presenter.MessagePresenter
import com.qm.mine.ui.adapter.MessageAdapter
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.activity_message.*
import org.jetbrains.anko.startActivity

/**
 * 描述：消息
 */
@Route(path = "/mine/messageList")
class MessageActivity : BaseMvpActivity<MessagePresenter>(), MessageView {

    private lateinit var adapter: MessageAdapter

    override fun initView() {
        mPresenter = MessagePresenter(this)
        mPresenter.setView(this)
    }

    fun initRecyclerView() {
        // Each row gets one right-side menu item, full row height and 64dp wide.
        recyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            // 创建删除Item的菜单
            val delete = SwipeMenuItem(this@MessageActivity)
            delete.setText("删除")
            delete.setTextSize(16)
            delete.setTextColor(ContextCompat.getColor(this@MessageActivity,
                R.color.colorWhite))
            delete.setBackgroundColorResource(R.color.colorRedD44038)
            delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            delete.setWidth(DensityUtils.dpToPx(64f))
            // 添加菜单到侧滑菜单中
            rightMenu.addMenuItem(delete)
        }
        // The id is read from the row at click time and sent along with the position, so the
        // callback can check that the row has not moved.
        recyclerView.setOnItemMenuClickListener { bridge, position ->
            bridge.closeMenu()
            // The dialog stays up until onNoticeDeleted or showErrorText dismisses it.
            LoadingDialog.getInstance().show(this@MessageActivity)
            mPresenter.deleteNotice(position, adapter.data[position].id)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(this@MessageActivity,
                R.drawable.shape_list_line)?.let { setDrawable(it) }
        })
        adapter = MessageAdapter()
        // An is_read value of 2 is treated as unread; it is switched to 1 and the row is redrawn
        // before the details page opens.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].is_read == 2) {
                adapter.data[position].is_read = 1
                adapter.notifyItemChanged(position)
                // The unread badges reload once the details page has loaded it (the server marks
                // it read then).
            }
            // The notice id is passed to the details page under the key "id".
            startActivity<MessageDetailsActivity>("id" to adapter.data[position].id)
        }
        // Scrolling to the end requests the next page with false, which sends the result to the
        // append branch of showMessages.
        adapter.loadMoreModule?.setOnLoadMoreListener { mPresenter.loadMessages(false, null) }
        recyclerView.setAutoLoadMore(true)
        recyclerView.adapter = adapter
    }

    override fun onNoticeDeleted(position: Int, noticeId: Int) {
        LoadingDialog.getInstance().dismiss()
        // If the list has changed since the request and another row now sits at that position,
        // nothing is removed.
        if (adapter.data[position].id == noticeId){
            adapter.remove(position)
            adapter.notifyItemChanged(position)
        }
    }

    override fun showNoticeDetail(bean: MessageBean) {
    }


    override fun showMessages(list: ArrayList<MessageBean>) {
        if (mPresenter.isFirstPage) {
            adapter.setNewData(list)
            // For an empty first page, the list is hidden and the emptyView is shown in its place.
            if (list.isEmpty()){
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        } else {
            adapter.loadMoreModule?.loadMoreComplete()
            adapter.addData(list)
        }
        // A page of fewer than 10 notices means there are no more to load.
        if (list.size < 10) {
            adapter.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun showErrorText(text: String) {
        super.showErrorText(text)
        // Dismissing here closes the delete dialog when the request fails.
        LoadingDialog.getInstance().dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { onBackPressed() }
        initRecyclerView()
        mPresenter.loadMessages(true, null)
    }
}
