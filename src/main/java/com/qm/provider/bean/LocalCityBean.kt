/*
 * Holds one area record as a Parcelable value; every field is read-only except the selection flag.
 */
package com.qm.provider.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * isSelected is a constructor property, so equals, hashCode and copy include it, and toggling it
 * makes otherwise equal records unequal.
 */
@Parcelize
data class LocalCityBean(
        val areaId: Int,
        val areaCode: String,
        val areaName: String,
        val level: Int,
        val cityCode: String,
        val center: String,
        val parentId: Int,
        var isSelected: Boolean = false
) : Parcelable
