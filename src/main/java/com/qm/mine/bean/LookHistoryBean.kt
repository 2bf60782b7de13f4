/*
 * Row model for a sectioned quick adapter: the same class serves both the day header rows and the
 * task rows.
 */
package com.qm.mine.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One task the user viewed (api/v1/my_history), or a day header row when isTitleBar is true (the
 * day text then stands in title). created_at "yyyy-MM-dd HH:mm:ss".
 */
data class LookHistoryBean(
    val created_at: String,
    val id: Int,
    val is_sign: Int,
    val logo: String?,
    val max_people: Int,
    val one_sort: Int,
    val sign_count: Int,
    val task_id: Int,
    val title: String?,
    val uid: Int,
    val updated_at: String?,
    val isTitleBar: Boolean = false
) : SectionEntity {
    /**
     * Computed on each read from isTitleBar, which defaults to false, so a bean is a task row
     * unless the flag is set.
     */
    override val isHeader: Boolean
        get() = isTitleBar
}
