package com.qm.kind.bean

/**
 * data of api/v1/task_detail: the task, its company (ed_*) and the user's sign-up state
 * (is_sign 1 = signed up, then sign_status 1 accepted / 2 refused / 3 pending).
 */
data class TaskDetailBean(
    val id: Int,
    val title: String,
    val logo: String,
    val money: String,
    val type: Int,
    val city: String? = null,
    val is_specified_people: Int,
    val max_people: Int,
    val end_time: String,
    val created_at: String,
    val message: String,
    val contract: String? = null,
    val share_content: String,
    val ed_name: String,
    val ed_logo: String,
    val ed_phone: String? = null,
    val is_sign: Int,
    val sign_status: Int
)
