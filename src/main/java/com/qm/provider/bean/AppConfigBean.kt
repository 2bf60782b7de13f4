/*
 * Parcelable app configuration record with snake_case field names; @Parcelize generates its parcel
 * writing and reading, so it can travel in Bundles and Intents.
 */
package com.qm.provider.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppConfigBean(
        val api_status: Int,
        val created_at: String,
        val extract_type: Int,
        val id: Int,
        val status: Int,
        val updated_at: String,
        val user_identity: ArrayList<UserIdentityBean>,
        val user_identity_message: String,
        val user_extract_proportion : String,
        val user_default_logo: String,
        val service_phone: String) : Parcelable
