package com.qm.provider.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Fields read off an ID card photo by the id_photo upload (front side only).
 */
@Parcelize
data class IDCardInfoBean(
        val address: String?,
        val age: String,
        val id_num: String,
        val name: String,
        val xingbie: String
) : Parcelable
