/*
 * Renders one mixed list for a certification screen, where each item's runtime class picks one of
 * four layouts and convert fills that layout in. The header row ignores its item and reads the
 * cached store info plus the two status fields instead. Callers must set attestStatus and
 * realNameAttestStatus before the header is bound or refreshed. Clicks on the registered child
 * views go through the base adapter's child-click listener, so the owner of the adapter handles
 * them.
 */
package com.qm.mine.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.internal.FlowLayout
import com.qm.mine.R
import com.qm.mine.bean.AddExpRep
import com.qm.mine.bean.EducationInfoBean
import com.qm.mine.bean.WorkInfoBean
import com.qm.provider.bean.CertificationInfoBean
import app.util.ImageLoader
import app.common.UserCache

/**
 * Items are typed Any? so that header, add-prompt, work and education entries can share one data
 * list.
 */
class AttestCenterAdapter : BaseDelegateMultiAdapter<Any?, BaseViewHolder>() {
    val userInfoType = 1
    val addExpType = 2
    val workExpType = 3
    val educationExpType = 4

    // Review state: 1 approved, 2 not submitted, 3 rejected, 4 under review
    var attestStatus = 0

    // Real-name state: 1 verified, 2 not verified
    var realNameAttestStatus = 0

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any?>() {
            override fun getItemType(data: List<Any?>, position: Int): Int {
                // The type is chosen by class: a CertificationInfoBean yields 1, AddExpRep 2,
                // WorkInfoBean 3 and EducationInfoBean 4, while any other value, including null,
                // yields -1, which has no layout registered here.
                return when (data[position]) {
                    is CertificationInfoBean -> {
                        userInfoType
                    }
                    is AddExpRep -> {
                        addExpType
                    }
                    is WorkInfoBean -> {
                        workExpType
                    }
                    is EducationInfoBean -> {
                        educationExpType
                    }
                    else -> {
                        -1
                    }
                }
            }
        })

        // Each type constant is mapped to its layout, and this mapping must cover every value
        // getItemType can return for the items actually placed in the list.
        getMultiTypeDelegate()?.addItemType(userInfoType, R.layout.item_attest_center_userinfo_list)
            ?.addItemType(addExpType, R.layout.view_mine_go_to_attest_title)
            ?.addItemType(workExpType, R.layout.item_work_exp_item)
            ?.addItemType(educationExpType, R.layout.item_education_exp_item)

        // Only these IDs report child clicks, so any new clickable view in one of the four layouts
        // must be added here as well.
        addChildClickViewIds(
            R.id.tvEdit,
            R.id.tvRealAttest,
            R.id.tvAttest,
            R.id.tvAddTip,
            R.id.tvDelete,
            R.id.tvEditUserInfo
        )
    }

    /**
     * Builds a 12sp dark label used as a tag inside the education row's flow layout.
     */
    fun createTextView(context: Context, content: String): TextView {
        val textView = TextView(context)
        textView.textSize = 12f
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack333))
        textView.text = content
        return textView
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {

        when (helper.itemViewType) {
            userInfoType -> {
                // When no store info is cached, the avatar and name keep whatever the recycled
                // view last showed.
                UserCache.instance.storeInfo
                    ?.also {
                        ImageLoader.INSTANCE.loadWithPlaceholder(
                            helper.getView<ImageView>(R.id.imgAvatar),
                            it.logo,
                            R.drawable.icon_avatar
                        )
                        // An empty nickname is replaced by a fixed placeholder text.
                        helper.setText(R.id.tvName, if (it.nickname.isEmpty()) {
                            "未设置"
                        } else {
                            it.nickname
                        })
                    }
                // The action button is hidden for states 1 and 4 and shown with a prompt label for
                // 2 and 3; any other value, such as the default 0, leaves these views as they were
                // last bound.
                when (attestStatus) {
                    1 -> {
                        helper.setGone(R.id.tvAttest, true)
                        helper.setText(R.id.tvAttestStatus, "审核成功")
                    }
                    2 -> {
                        helper.setGone(R.id.tvAttest, false)
                        helper.setText(R.id.tvAttestStatus, "待审核")
                        helper.setText(R.id.tvAttest, "去认证")
                    }
                    3 -> {
                        helper.setGone(R.id.tvAttest, false)
                        helper.setText(R.id.tvAttestStatus, "审核失败")
                        helper.setText(R.id.tvAttest, "继续完善")
                    }
                    4 -> {
                        helper.setGone(R.id.tvAttest, true)
                        helper.setText(R.id.tvAttestStatus, "审核中")
                    }
                }

                // Only values 1 and 2 update the real-name row; the default 0 leaves it untouched.
                when (realNameAttestStatus) {
                    1 -> {
                        helper.setGone(R.id.tvRealAttest, true)
                        helper.setText(R.id.tvRealNameAttestStatus, "认证成功")
                    }
                    2 -> {
                        helper.setGone(R.id.tvRealAttest, false)
                        helper.setText(R.id.tvRealNameAttestStatus, "未认证")
                    }
                }
            }
            addExpType -> {
                (item as AddExpRep).also {
                    helper.setText(R.id.tvTitle, it.title)
                    helper.setText(R.id.tvAddTip, it.addBtnTitle)
                }
            }
            workExpType -> {
                (item as WorkInfoBean).also {
                    helper.setText(R.id.tvWorkName, it.company_name)
                    // Begin and end are joined by a hyphen, so a begin of "2018" and an end of
                    // "2020" show "2018-2020".
                    helper.setText(R.id.tvTimeDuration, "${it.begin_time}-${it.end_time}")
                    helper.setText(R.id.tvDes, it.content)

                }
            }
            educationExpType -> {
                (item as EducationInfoBean).also {
                    helper.setText(R.id.tvTimeDuration, "${it.begin_time}-${it.end_time}")
                    val flowLayout = helper.getView<FlowLayout>(R.id.flSign)
                    // Clearing first keeps tags from a recycled row from piling up on each rebind.
                    flowLayout.removeAllViews()
                    // Three labels are added in a fixed order: school, schooling and professional.
                    flowLayout.addView(createTextView(flowLayout.context, it.school_name))
                    flowLayout.addView(createTextView(flowLayout.context, it.max_schooling))
                    flowLayout.addView(createTextView(flowLayout.context, it.professional))
                }
            }
        }

    }

}
