/*
 * Shows the wallet balance above a paged history log. onCreate sets up a transparent status bar,
 * the adapter, the divider and the listeners, then loads the first page. showWalletInfo writes
 * can_money into the balance text on every response, then replaces or appends the log entries.
 * onRefresh handles RefreshWalletEvent by reloading from the first page.
 */
package com.qm.mine.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.qm.base.ui.activity.BaseMvpActivity
import app.ext.onDoubleClick
import app.eventbus.AutoRegister
import com.qm.mine.R
import com.qm.mine.bean.WalletAllInfoBean
import app.mine.view.WalletView
import com.qm.mine.event.RefreshWalletEvent
import app.mine.presenter.MyWalletPresenter
import com.qm.mine.ui.adapter.WalletHistoryListAdapter
import com.qm.mine.view.MyDividerItemDecoration
import com.qm.provider.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_my_wallet.*
import org.jetbrains.anko.startActivity

/**
 * 描    述：我的钱包页面
 */
@AutoRegister
class MyWalletActivity : BaseMvpActivity<MyWalletPresenter>(), WalletView {


    private lateinit var adapter: WalletHistoryListAdapter

    override fun initView() {
        mPresenter = MyWalletPresenter(this)
        mPresenter.setView(this)
    }


    /**
     * The adapter must already be assigned before this runs; onCreate creates it before calling
     * this method.
     */
    fun initListener() {
        adapter.loadMoreModule?.setOnLoadMoreListener {
            mPresenter.loadWallet(false)
        }

        tvWithDrawMoney.onDoubleClick {
            startActivity<WithDrawMoneyActivity>()
        }
    }

    override fun showWalletInfo(bean: WalletAllInfoBean) {
        val list = bean.log.list
        // The balance is refreshed on load-more pages too, not only on the first page.
        tvMoney.text = bean.wallet.can_money
        if (mPresenter.isFirstPage){
            adapter.setNewData(list)
            // After the list is replaced, for example by a RefreshWalletEvent reload, the view
            // scrolls back to the top.
            recyclerView.smoothScrollToPosition(0)
            if (list.isEmpty()){
                adapter.setEmptyView(EmptyView(this))
            }
        }else{
            adapter.loadMoreModule?.loadMoreComplete()
            adapter.addData(list)
        }
        // A page of fewer than 10 log entries ends load-more.
        if (list.size < 10){
            adapter.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { onBackPressed() }
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.2f)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(android.R.color.black)
            init()
        }
        // Moves the toolbar clear of the transparent status bar set just above.
        ImmersionBar.setTitleBar(this, toolBar)
        adapter = WalletHistoryListAdapter()
        recyclerView.addItemDecoration(MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(this@MyWalletActivity,
                R.drawable.shape_wallet_list_line_bg)?.let { setDrawable(it) }

        })
        recyclerView.adapter = adapter
        initListener()
        mPresenter.loadWallet(true)
    }

    /**
     * Runs on the main thread, so the reload and the UI updates it triggers stay on the UI thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onRefresh(event: RefreshWalletEvent){
        mPresenter.loadWallet(true)
    }

}
