/*
 * Holds one work-history record and copies its thirteen fields, ten strings and three ints, to and
 * from a Parcel in declaration order. The reading constructor and writeToParcel must stay aligned
 * field for field.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkInfoBean(
    val begin_time: String,
    val company_name: String,
    val content: String,
    val created_at: String,
    val department: String,
    val end_time: String,
    val id: Int,
    val industry: String,
    val label: String,
    val professional_name: String,
    val status: Int,
    val uid: Int,
    val updated_at: String
) : Parcelable {
    /**
     * Reads by position only. The seventh, eleventh and twelfth values are ints (id, status, uid)
     * and the rest are strings, so adding or reordering a property means changing this list and
     * writeToParcel the same way. A null string throws at its !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(begin_time)
        parcel.writeString(company_name)
        parcel.writeString(content)
        parcel.writeString(created_at)
        parcel.writeString(department)
        parcel.writeString(end_time)
        parcel.writeInt(id)
        parcel.writeString(industry)
        parcel.writeString(label)
        parcel.writeString(professional_name)
        parcel.writeInt(status)
        parcel.writeInt(uid)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkInfoBean> {
        override fun createFromParcel(parcel: Parcel): WorkInfoBean {
            return WorkInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<WorkInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
