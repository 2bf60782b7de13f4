package com.qm.provider.bean

/**
 * Home page data from api/v1/get_index: the top banners, the notice headlines, the first-level
 * categories, the sign-up banner and the latest tasks.
 */
data class HomeBean(
    val banner: List<BannerBean>,
    val notice: List<Notify>,
    val sort: List<KindLevelBean>,
    val banner_two: BannerBean,
    val task: List<KindTaskBean>
)

/**
 * One banner. type 1: content is a task id; type 2: content is a web link. A banner without an id
 * opens nothing.
 */
data class BannerBean(
    val id: Int?,
    val title: String,
    val img: String,
    val type: Int,
    val content: String
)
