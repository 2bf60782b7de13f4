/*
 * An immutable order record made Parcelable by @Parcelize, so it can be passed in Intents or
 * Bundles.
 */
package com.qm.order.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderBean(
    val created_at: String,
    val id: Int,
    val logo: String,
    val money: String,
    val order_no: String,
    val status: Int,
    val task_id: Int,
    val title: String
) : Parcelable
