/*
 * Holds one certification record with its fields named as the server names them. Being a
 * Parcelable, it can travel in an Intent or Bundle, and @Parcelize generates the code that writes
 * and reads every field.
 */
package com.qm.provider.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CertificationInfoBean(
        val age: Int,
        val bank_branch_name: String,
        val bank_name: String,
        val bank_num: String,
        val confirm_video: String,
        val confirmer_position: String,
        val created_at: String,
        val failure_why: String,
        val id: Int,
        val id_address: String,
        val id_num: String,
        val id_positive: String,
        val id_reverse: String,
        val name: String,
        val phone: String,
        val status: Int,
        val updated_at: String
) : Parcelable
