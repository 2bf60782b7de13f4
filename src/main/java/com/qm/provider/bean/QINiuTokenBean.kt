/*
 * Bundles a token string with an image base URL as a Parcelable value.
 */
package com.qm.provider.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QINiuTokenBean(
        val token: String,
        val img_base_url: String
) : Parcelable
