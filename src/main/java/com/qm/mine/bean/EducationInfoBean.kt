/*
 * Holds one education record and flattens it into an Android Parcel as a fixed sequence of seven
 * strings and three ints. Creator must consume the values in exactly the write order, because the
 * Parcel stores no field names. AttestBean relies on this layout when it writes and reads these
 * records inline inside its own list.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class EducationInfoBean(
    val begin_time: String,
    val created_at: String,
    val end_time: String,
    val id: Int,
    val max_schooling: String,
    val professional: String,
    val school_name: String,
    val status: Int,
    val uid: Int,
    val updated_at: String
) :
    Parcelable {

    /**
     * Fields are written in a fixed order: begin_time, created_at, end_time, id, max_schooling,
     * professional, school_name, status, uid, updated_at. Any reordering here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(begin_time)
        parcel.writeString(created_at)
        parcel.writeString(end_time)
        parcel.writeInt(id)
        parcel.writeString(max_schooling)
        parcel.writeString(professional)
        parcel.writeString(school_name)
        parcel.writeInt(status)
        parcel.writeInt(uid)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EducationInfoBean> {
        override fun createFromParcel(parcel: Parcel): EducationInfoBean {
            // Reads are positional, so swapping a string slot with an int slot would misalign
            // every later value, and a null string would fail at the !! assertion.
            return EducationInfoBean(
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
            )
        }

        override fun newArray(size: Int): Array<EducationInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationInfoBean> = Creator()
    }
}
