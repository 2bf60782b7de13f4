/*
 * Shows one tab of orders as a paged list with pull-to-refresh and a load-more footer. It hands
 * fetching to OrderListPresenter and gets results back through the OrderListView callbacks. A lazy
 * first load, a swipe, or an IntValue event for this tab's type calls onRefresh, which asks for
 * the first page. The footer asks for later pages. showOrderList replaces or appends rows
 * depending on presenter.isFirstPage. showErrorText stops the spinner and sets the footer to
 * retry.
 */
package com.qm.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.qm.base.ui.fragment.BaseLayzLoadMvpFragment
import app.eventbus.AutoRegister
import com.qm.order.R
import com.qm.order.bean.OrderBean
import app.order.presenter.OrderListPresenter
import com.qm.order.ui.adapter.OrderAdapter
import app.order.view.OrderListView
import app.common.LoadingDialog
import app.util.holder.IntValue
import com.qm.provider.view.EmptyView
import kotlinx.android.synthetic.main.fragment_child_order.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class AllOrderFragment : BaseLayzLoadMvpFragment<OrderListPresenter>(), OrderListView,
    SwipeRefreshLayout.OnRefreshListener{
    /**
     * Assigned in onViewCreated; setupListeners and the presenter callbacks read it, so they must
     * not run before that point.
     */
    private lateinit var adapter: OrderAdapter

    /**
     * 订单类型 (kept in the arguments, which a restored fragment gets back)
     */
    private val orderType get() = arguments?.getInt("orderType") ?: 0

    companion object {

        /**
         * The type is stored in the arguments; 0 stands for every type, because requestOrders then
         * sends null instead of a type.
         */
        fun newInstance(orderType: Int): AllOrderFragment {
            val fragment = AllOrderFragment()
            fragment.arguments = Bundle().apply { putInt("orderType", orderType) }
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_child_order, container, false)
    }

    private fun setupListeners() {
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        refreshLayout.setOnRefreshListener(this)
        // Passing false asks the presenter for the next page rather than restarting from the
        // first.
        adapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                requestOrders(false)
            }

        })

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.tvCompleteTask){
                    ARouter.getInstance().build("/mine/orderAcceptance")
                            .withString("orderNum", this@AllOrderFragment.adapter.data[position].order_no)
                            .withInt("type", orderType)
                            .navigation(requireContext())
                }

                if (view.id == R.id.imgDelete){
                    // Only drops the row from the adapter's list; nothing here asks the presenter
                    // to delete the order.
                    this@AllOrderFragment.adapter.remove(position)
                }
            }
        })

        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                ARouter.getInstance().build("/kind/storeDetails")
                        .withString("id", this@AllOrderFragment.adapter.data[position].task_id.toString())
                        .navigation()
            }
        })

    }

    override fun initView() {
        // isFirstPage on this presenter later decides whether incoming rows replace or extend the
        // list.
        presenter = OrderListPresenter(requireContext())
        presenter.setView(this)
    }

    override fun showError(code: Int, text: String) {
        showErrorText(text)
    }

    /**
     * 展示数据列表
     */
    override fun showOrderList(data: ArrayList<OrderBean>) {
        // A first page replaces all rows and scrolls back to the top. A later page closes the
        // footer's loading state and appends.
        if (presenter.isFirstPage){
            refreshLayout.isRefreshing = false
            adapter.setNewData(data)
            recyclerView.smoothScrollToPosition(0)
            // An empty first page shows a placeholder view with the no-orders text instead of a
            // blank list.
            if (data.isEmpty()){
                EmptyView(requireContext()).apply {
                    setContent("暂无订单")
                }.also {
                    adapter.setEmptyView(it)
                }
            }

        }else{
            adapter.loadMoreModule?.loadMoreComplete()
            adapter.addData(data)
        }

        // Fewer than 10 rows is taken as the last page: 7 rows ends loading more, while exactly 10
        // lets the footer ask again. If that next page comes back empty, loading ends then.
        if (data.size < 10){
            adapter.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun showErrorText(text: String) {
        super.showErrorText(text)
        if (refreshLayout.isRefreshing){
            refreshLayout.isRefreshing = false
        }
        // A failed next page shows the footer's retry instead of loading forever.
        if (!presenter.isFirstPage) adapter.loadMoreModule.loadMoreFail()
        LoadingDialog.getInstance().dismiss()
    }

    /**
     * 请求订单列表
     */
    private fun requestOrders(isPullRefresh: Boolean){
        // Type 0 is sent as null, so no type filter is applied; type 2, for example, is sent as 2.
        presenter.loadOrders(isPullRefresh, if (orderType == 0) null else orderType)
    }

    override fun onRefresh() {
        requestOrders(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: IntValue){
        // Only the fragment whose type equals the event value reloads; other tabs ignore it.
        if (event.value == orderType){
            onRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFinishOnError(false)
        adapter = OrderAdapter().also {
            recyclerView.adapter = it
        }
        setupListeners()
    }

    override fun lazyLoad() {
        // Calling onRefresh directly does not show the spinner, so it is switched on first to
        // match a user swipe.
        refreshLayout.isRefreshing = true
        onRefresh()
    }
}
