/*
 * Shows a paged viewing history in which entries are grouped under date header rows. onCreate
 * builds the toolbar and list, turns on the refresh spinner and asks the presenter for data
 * through onRefresh. Results come back through showLookHistory, and failures come back through
 * showErrorText. showLookHistory adds a header bean wherever the month-and-day text of created_at
 * changes between neighbouring entries. It replaces the list on the first page and appends to it
 * otherwise. A page of fewer than 10 entries ends load-more.
 */
package com.qm.mine.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qm.base.ui.activity.BaseMvpActivity
import com.qm.mine.R
import com.qm.mine.bean.LookHistoryBean
import app.mine.view.LookHistoryView
import app.mine.presenter.LookHistoryPresenter
import com.qm.mine.ui.adapter.LookHistoryAdapter
import com.qm.provider.view.EmptyView
import kotlinx.android.synthetic.main.activity_look_history.*
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 描述：围观的历史记录
 */
class LookHistoryActivity : BaseMvpActivity<LookHistoryPresenter>(), LookHistoryView, SwipeRefreshLayout.OnRefreshListener{

    private lateinit var adapter: LookHistoryAdapter
    /**
     * timeFormat parses each created_at string, and dateFormat turns the result into month-and-day
     * text. Headers compare only that text, so the hour, minute and year are ignored when deciding
     * where a new day starts.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
    private val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())

    override fun initView() {
        // The presenter gets this activity as its view, so its results arrive in showLookHistory
        // and showErrorText.
        mPresenter = LookHistoryPresenter(this)
        mPresenter.setView(this)
    }

    fun initRecyclerView() {
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this,
            R.color.colorAccent))
        refreshLayout.setOnRefreshListener (this)
        adapter = LookHistoryAdapter()
        recyclerView.adapter = adapter
    }

    override fun showErrorText(text: String) {
        super.showErrorText(text)
        // The spinner is stopped on error as well as on success, so a failed load does not leave
        // it running.
        refreshLayout.isRefreshing = false
    }

    /**
     * Builds a placeholder row that carries only the date text and a true final argument; every
     * other field is empty or zero.
     */
    private fun createHeaderBean(date:String):LookHistoryBean{
        return LookHistoryBean("",0,0,"",0,
            0,0,0,date,0,"",true)
    }

    override fun showLookHistory(list: ArrayList<LookHistoryBean>) {
         // 按日期分组：日期变化处插入一条日期标题
         val listHistory = ArrayList<LookHistoryBean>()
         // On the first page the spinner is stopped and the rows replace whatever was shown
         // before.
         if (mPresenter.isFirstPage){
             refreshLayout.isRefreshing = false
             for (i in list.indices){
                 if (i == 0){
                     // The first entry of a fresh page always gets a header. For example, entries
                     // on days A, A and B become five rows: header A, entry, entry, header B,
                     // entry.
                     val date:String = dateFormat.format(timeFormat.parse(list[i].created_at) ?: "")
                     val historyBean:LookHistoryBean = createHeaderBean(date)
                      listHistory.add(historyBean)
                 }else{
                     // Each later entry is compared with the one before it, and a header is
                     // inserted only when the day text differs.
                     val date1:String = dateFormat.format(timeFormat.parse(list[i-1].created_at) ?: "")
                     val date2:String = dateFormat.format(timeFormat.parse(list[i].created_at) ?: "")
                     if (date1 != date2){
                         val historyBean:LookHistoryBean = createHeaderBean(date2)
                         listHistory.add(historyBean)
                     }
                 }
                 listHistory.add(list[i])
             }
             adapter.setNewData(listHistory)
             // Headers are only ever added together with an entry, so listHistory is empty exactly
             // when the incoming list is empty.
             if (listHistory.isEmpty()){
                 adapter.setEmptyView(EmptyView(this))
             }
         }else{
             // 加载更多时，第一条与已显示的最后一条比较日期
             val lastBean = adapter.data[adapter.data.size-1]
             // When appending, the first new entry is compared with the last row already shown.
             // That row is always a real entry, because each header is added directly before its
             // entry. This branch needs at least one row to be on screen already.
             for (i in list.indices){
                 if (i == 0){
                     val date1 = dateFormat.format(timeFormat.parse(lastBean.created_at) ?: "")
                     val date2 = dateFormat.format(timeFormat.parse(list[i].created_at) ?: "")
                         if (date1 != date2) {
                             val historyBean: LookHistoryBean = createHeaderBean(date2)
                             listHistory.add(historyBean)
                         }
                 }else{
                     val date1 = dateFormat.format(timeFormat.parse(list[i-1].created_at) ?: "")
                     val date2 = dateFormat.format(timeFormat.parse(list[i].created_at) ?: "")
                     if (date1 != date2){
                         val historyBean:LookHistoryBean = createHeaderBean(date2)
                         listHistory.add(historyBean)
                     }
                 }
                 listHistory.add(list[i])
             }
             // The loading footer is marked complete before the new rows are appended.
             adapter.loadMoreModule?.loadMoreComplete()
             adapter.addData(listHistory)
         }
        // A page of exactly 10 keeps load-more open, while a page of 9 or fewer marks the end.
        if (list.size < 10) {
            adapter.loadMoreModule?.loadMoreEnd()
        }
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_history)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { onBackPressed() }
        initRecyclerView()
        // Calling onRefresh directly does not show the pull indicator, so it is switched on here
        // by hand.
        refreshLayout.isRefreshing = true
        onRefresh()
    }

    override fun onRefresh() {
      // Passing true asks for the first page, which makes isFirstPage drive the replace branch in
      // showLookHistory.
      mPresenter.loadHistory(true)
    }
}
