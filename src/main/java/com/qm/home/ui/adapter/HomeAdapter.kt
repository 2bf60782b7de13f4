/*
 * Renders a mixed home-screen list in which each item's runtime class picks its row.
 * ItemTypeDelegate maps Title, KindLevelBean, ApplyActive, KindTaskBean and Int items to view
 * types 2, 3, 4, 5 and 1, and the init block binds each type to a layout. convert casts the item
 * back to the class matching its row type and fills the views, leaving type 1 rows as their layout
 * defines them. Grid rows share one icon size, measured once and cached in gridTitleWidth.
 */
package com.qm.home.ui.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resources.DrawableRes2
import com.qm.home.R
import app.util.ImageLoader
import com.qm.home.bean.ApplyActive
import com.qm.home.bean.Title
import com.qm.provider.bean.KindLevelBean
import com.qm.provider.bean.KindTaskBean
import java.text.SimpleDateFormat
import java.util.Locale

class HomeAdapter : BaseDelegateMultiAdapter<Any?, BaseViewHolder>() {

    /**
     * Parses end_time in the server's format, and monthDayFormat turns the result into
     * month-and-day text for the deadline.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val monthDayFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())

    init {
        setMultiTypeDelegate(ItemTypeDelegate())
        getMultiTypeDelegate()?.run {
            addItemType(2, R.layout.item_main_title)
            addItemType(3, R.layout.item_main_grid)
            addItemType(4, R.layout.item_mian_sign_up_active)
            addItemType(5, R.layout.item_main_list)
            addItemType(1, R.layout.item_main_more)
        }

        // Taps on imgGotoSign inside a row go to the adapter's child click listener, not its item
        // click listener.
        addChildClickViewIds(R.id.imgGotoSign)
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        when (helper.itemViewType) {
            2 -> {
                // The cast holds because ItemTypeDelegate gives type 2 only to Title items; the
                // other branches rely on the same mapping.
                item as Title
                helper.setText(R.id.tvTitle, "--  ${item.title}  --")
            }

            3 -> {
                item as KindLevelBean
                val imgLogo = helper.getView<ImageView>(R.id.imgLogo)
                val tvTitle = helper.getView<TextView>(R.id.tvTitle)

                // The icon is sized as a square matching the measured title width
                if (gridTitleWidth == 0) {
                    // The title is measured once with an unconstrained width, and that natural
                    // width is reused for every later grid row. If it measures 0, the next bind
                    // measures again.
                    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    tvTitle.measure(spec, spec)
                    gridTitleWidth = tvTitle.measuredWidth
                }
                // Set on every bind, so recycled item views also get the square size.
                imgLogo.layoutParams = LinearLayout.LayoutParams(gridTitleWidth, gridTitleWidth)

                Glide.with(imgLogo.context)
                    .load(item.icon)
                    .apply(
                        ImageLoader.INSTANCE.createRequestOptions()
                            .placeholder(DrawableRes2.icon_kind_grid_default)
                            .error(DrawableRes2.icon_kind_grid_default)
                            .centerCrop()
                    )
                    .into(imgLogo)
                tvTitle.text = item.name
            }

            4 -> {
                item as ApplyActive
                val banner = item.banner
                // The description is cleared so a recycled view never keeps text from an earlier
                // row.
                helper.setText(R.id.tvProjectName, banner.title).setText(R.id.tvProjectDes, "")
            }

            5 -> {
                item as KindTaskBean

                ImageLoader.INSTANCE.loadRounded(helper.getView<ImageView>(R.id.imgLogo), item.logo, 8)

                helper.setText(R.id.tvProjectName, item.title)
                    .getView<TextView>(R.id.tvProjectDes)
                    .text = Html.fromHtml(item.message)

                // A null or empty city shows 未知. If end_time does not match yyyy-MM-dd HH:mm:ss,
                // parse throws, and the ?: fallback covers only a null result.
                helper.setText(R.id.tvAddress, if (item.city.isNullOrEmpty()) "未知" else item.city)
                    .setText(
                        R.id.tvPeopleCount,
                        "${item.max_people}" + "人"
                    )
                    .setText(R.id.tvMoney, "￥${item.money}")
                    .setText(
                        R.id.tvEndTime,
                        "报名截止时间：" + monthDayFormat.format(dateTimeFormat.parse(item.end_time) ?: "")
                    )
                    .getView<TextView>(R.id.tvSpecifiedPeople)
                    .setText(
                        when (item.is_specified_people) {
                            // Values other than 1, 2 or 3 show "未知".
                            1 -> {
                                "指定人"
                            }

                            2 -> {
                                "绑定企业"
                            }

                            3 -> {
                                "所有人可接单"
                            }

                            else -> {
                                "未知"
                            }
                        }
                    )
            }
        }
    }

    /**
     * Decides each row's view type, and therefore its layout, from the class of the item at that
     * position.
     */
    private class ItemTypeDelegate : BaseMultiTypeDelegate<Any?>() {
        override fun getItemType(data: List<Any?>, position: Int): Int {
            // The first matching branch wins; items of any class not listed get type -1.
            return when (data[position]) {
                is Title -> 2
                is KindLevelBean -> 3
                is ApplyActive -> 4
                is KindTaskBean -> 5
                is Int -> 1
                else -> -1
            }
        }
    }

    /**
     * Square icon size in pixels, 0 until the first grid row is measured, shared by every grid row
     * of this adapter.
     */
    private var gridTitleWidth = 0
}
