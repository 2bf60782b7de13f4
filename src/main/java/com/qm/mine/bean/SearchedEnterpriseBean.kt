package com.qm.mine.bean

/**
 * The company found by its recommendation code (api/v1/search_enterprise).
 */
data class SearchedEnterpriseBean(
    val enterprise_name: String?,
    val logo: String?,
    val recommended_code: String?
)
