package com.qm.mine.bean

/**
 * A company the user is bound to or asked to bind to (api/v1/bind_enterprise_list).
 */
data class EnterpriseBean(
    val enterprise_id: Int,
    val enterprise_name: String?,
    val logo: String?,
    val status: Int
)
