package com.qm.home.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.support.v4.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ext.onDoubleClick
import com.qm.base.ui.fragment.BaseMvpFragment
import app.util.AppLogger
import app.util.DensityUtils
import app.eventbus.AutoRegister
import app.eventbus.EventBusHelper
import com.qm.home.R
import com.qm.home.bean.ApplyActive
import com.qm.home.bean.Title
import app.home.view.HomeView
import app.home.presenter.HomePresenter
import com.qm.home.ui.adapter.HomeAdapter
import com.qm.home.view.header.HeaderBannerView
import app.home.ui.footer.FooterView
import app.home.ui.footer.NoticeHeaderView
import com.qm.provider.R as ProviderR
import com.qm.provider.bean.HomeBean
import com.qm.provider.bean.InformationBean
import com.qm.provider.bean.KindLevelBean
import com.qm.provider.bean.KindTaskBean
import app.util.holder.IntegerValue
import app.util.holder.UnreadCountRefreshEvent
import com.qm.provider.ui.activity.NoticeDetailsActivity
import app.common.LocationHelper
import app.common.ToastHelper
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.fragment_home.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

@AutoRegister
class HomeFragment : BaseMvpFragment<HomePresenter>(), HomeView,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var adapter: HomeAdapter
    private lateinit var headerBanner: HeaderBannerView
    private lateinit var headerNotify: NoticeHeaderView
    private lateinit var footerView: FooterView
    private lateinit var locationUtils: LocationHelper

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFinishOnError(false)
        initList()
        bindListeners()
        locationUtils = LocationHelper(true, object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                location?.let {
                    if (0 != it.errorCode) {
                        ToastHelper.instance.showToast(requireActivity(), "定位失败")
                    } else {
                        AppLogger.debug("定位结果:::$it")
                        // The fix can outlast the view (stop waits for onDestroy), so a gone view
                        // shows nothing.
                        tvAddress?.text = it.address
                    }
                }
                // Runs after every callback, including a null location or a failed fix, so the
                // helper is torn down after the first result and at most one address is shown per
                // view creation.
                locationUtils.destroy()
            }

        })
        // Delayed 300 ms so the spinner appears and the first load starts once the list is
        // attached; posting on the view keeps both calls on the main thread. A view gone by then
        // has nothing to load into.
        recyclerView.postDelayed({
            if (this@HomeFragment.view == null) return@postDelayed
            refreshLayout.isRefreshing = true
            onRefresh()
        }, 300)
        // Location starts only if fine location is granted; on denial the address text keeps its
        // layout value.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { isSuccess ->
                if (isSuccess) {
                    locationUtils.start()
                }
            }
    }

    private fun initList() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        adapter = HomeAdapter()
        recyclerView.addItemDecoration(ItemDecoration())
        headerBanner = HeaderBannerView(requireContext())
        headerNotify = NoticeHeaderView(requireContext()).apply {
            setListener(object : NoticeHeaderView.Companion.OnItemChangedListener {
                override fun onItemChanged(position: Int, id: Int) {
                    AnkoInternals.internalStartActivity(
                        this@HomeFragment.requireActivity(),
                        NoticeDetailsActivity::class.java,
                        arrayOf("id" to id)
                    )
                }
            })
        }
        footerView = FooterView(requireContext())
        adapter.addHeaderView(headerBanner)
        adapter.addHeaderView(headerNotify)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 5).apply {
            // Level categories share a row five at a time; every other item fills the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val dataList = adapter.data
                    // With no data yet, every row, headers included, takes one span.
                    if (dataList.isEmpty()) {
                        return 1
                    }
                    val headerCount = adapter.headerLayoutCount
                    // Maps an adapter position to a data index by subtracting the headers; with
                    // two headers, position 2 reads data[0]. Header positions fall outside this
                    // test and take all five spans.
                    return if (headerCount <= position
                        && position < dataList.size
                        && dataList[position - headerCount] is KindLevelBean
                    ) {
                        1
                    } else {
                        5
                    }
                }
            }
        }
        recyclerView.apply {
            this@HomeFragment.adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = this@HomeFragment.adapter.data[position]
                    if (item is KindTaskBean) {
                        ARouter.getInstance()
                            .build("/kind/storeDetails")
                            .withString("id", item.id.toString())
                            .navigation(requireActivity())
                    }
                    if (item is KindLevelBean) {
                        ARouter.getInstance()
                            .build("/kind/taskList")
                            .withInt("firstLevelId", item.id)
                            .withInt("twoLevelId", 0)
                            .navigation()
                    }
                }
            })
            this@HomeFragment.adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View, position: Int
                ) {
                    when (view.id) {
                        R.id.imgGotoSign -> {
                            // The cast holds only while imgGotoSign exists just in the ApplyActive
                            // row layout.
                            val item = this@HomeFragment.adapter.data[position] as ApplyActive
                            // A banner without an id is ignored. Type 1 treats content as a store
                            // id, type 2 opens content as a URI with ACTION_VIEW, and any other
                            // type does nothing.
                            item.banner.takeIf { it.id != null }?.run {
                                when (this.type) {
                                    1 -> {
                                        ARouter.getInstance()
                                            .build("/kind/storeDetails")
                                            .withString("id", this.content)
                                            .navigation()
                                    }
                                    2 -> {
                                        val intent = Intent().apply {
                                            action = Intent.ACTION_VIEW
                                            data = Uri.parse(this@run.content)
                                        }
                                        this@HomeFragment.startActivity(intent)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
            adapter = this@HomeFragment.adapter
        }
    }

    // Adds top spacing above level category items
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With no data there is no row to offset yet.
            if (adapter.data.isEmpty()) {
                return
            }
            val topGap = DensityUtils.dpToPx(16f)
            val position = parent.getChildAdapterPosition(view)
            val headerCount = adapter.headerLayoutCount
            if (headerCount <= position
                && position < adapter.data.size
                && adapter.data[position - headerCount] is KindLevelBean
            ) {
                // Only level category rows get the gap; every other row keeps a zero offset.
                outRect.top = topGap
            }
        }
    }

    private fun bindListeners() {
        refreshLayout.setOnRefreshListener(this)
        flSearch.onDoubleClick {
            val optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    flSearch,
                    getString(ProviderR.string.transitionName_searchView)
                )
            ARouter.getInstance().build("/kind/taskSearch")
                .withOptionsCompat(optionsCompat)
                .navigation(requireActivity())
        }
        imgContact.onDoubleClick {
            ARouter.getInstance().build("/mine/messageList").navigation(requireActivity())
        }
    }

    override fun initView() {
        presenter = HomePresenter(requireContext())
        presenter.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location here, not in onDestroyView, so a fix still in progress is not cut off
        // when only the view goes away.
        locationUtils.stop()
    }

    override fun onRefresh() {
        presenter.loadHomeData()
        // The footer is removed before reloading and added back in showHome, so repeated refreshes
        // never stack footers and a failed load shows none.
        adapter.removeAllFooterView()
        presenter.loadInformationList(4)
        presenter.loadInformationList(6)
        EventBusHelper.INSTANCE.post(UnreadCountRefreshEvent())
    }

    override fun showHome(bean: HomeBean) {
        // Both this and showErrorText end the refresh, so the spinner stops whether the load
        // succeeds or fails.
        refreshLayout.isRefreshing = false
        headerBanner.setData(bean.banner)
        headerNotify.setData(bean.notice)
        adapter.addFooterView(footerView)
        // The order here drives the grid: level categories come first and share rows of five, then
        // the sign-up banner, a title, the tasks and a closing title, each on a full row.
        val list = mutableListOf<Any?>()
        list.addAll(bean.sort)
        list.add(ApplyActive(bean.banner_two))
        list.add(Title("最新需求"))
        list.addAll(bean.task)
        list.add(Title("合作保障"))
        adapter.setNewData(list)
    }

    override fun showErrorText(text: String) {
        super.showErrorText(text)
        refreshLayout.isRefreshing = false
    }

    override fun onInformationListLoaded(list: ArrayList<InformationBean>) {
        footerView.setData(list)
    }

    /**
     * EventBus delivers on the main thread, so the badge views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUnReadCount(event: IntegerValue) {
        event.value?.let {
            // Zero or negative hides the badge; a null value leaves it as it is.
            if (0 < it) {
                unReadCount.visibility = View.VISIBLE
                // Caps the text at three characters: 150 shows as "99+", 42 as "42".
                if (it > 99) {
                    unReadCount.text = "99+"
                } else {
                    unReadCount.text = it.toString()
                }
            } else {
                unReadCount.visibility = View.GONE
            }
        }
    }


}
