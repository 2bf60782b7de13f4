package com.qm.mine.bean

/**
 * One notice of api/v1/my_notice and api/v1/notice_detail. is_read: 1 read, 2 unread; created_at
 * "yyyy-MM-dd HH:mm:ss".
 */
data class MessageBean(
    val id: Int,
    val title: String?,
    val message: String?,
    var is_read: Int,
    val created_at: String?
)
