package com.qm.home.bean

import com.qm.provider.bean.BannerBean

/**
 * The sign-up row of the home list; HomeAdapter gives it view type 4.
 */
data class ApplyActive(val banner: BannerBean)
