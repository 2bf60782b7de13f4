package com.qm.mine.bean

import android.os.Parcelable
import com.qm.provider.bean.IDCardInfoBean
import com.qm.provider.bean.UserIdentityBean
import kotlinx.android.parcel.Parcelize

/**
 * What the attestation steps gather before step 4 submits it: step 1 the ID card, step 2 the
 * holding photo and identity, step 3 the video.
 */
@Parcelize
data class LocalAttestBean(
        val idCardInfo: IDCardInfoBean,
        val idCardPositive: String,
        val idCardReverse: String,
        var holdingIdCardUrl: String = "",
        var userIdentityBean: UserIdentityBean? = null,
        var videoPath: String = ""
) : Parcelable
