/*
 * Carries a user account record as a Parcelable value that can be passed between Android
 * components, with certification and wallet details nested as their own beans.
 */
package com.qm.provider.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, so CertificationInfoBean and WalletInfoBean must themselves
 * be parcelable; notice_count alone is nullable and defaults to null.
 */
@Parcelize
data class MySelfBean(
        val certification_info: CertificationInfoBean,
        val created_at: String,
        val equipment_num: String,
        val equipment_type: Int,
        val failure_why: String,
        val id: Int,
        val is_certification: Int,
        val logo: String,
        val nickname: String,
        val open_id: String,
        val password: String,
        val phone: String,
        val pre_login: String,
        val recommended_code: String,
        val status: Int,
        val updated_at: String,
        val wallet_info: WalletInfoBean,
        val notice_count: String? = null
) : Parcelable
