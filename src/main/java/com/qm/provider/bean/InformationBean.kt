package com.qm.provider.bean

/**
 * One news item (get_news / get_new_detail): about us, agreements, help and the home footer.
 */
data class InformationBean(
        val content: String,
        val created_at: String,
        val id: Int,
        val title: String,
        val type: Int
)
