/*
 * Holds one category entry (id, pid, name, icon, order, status, timestamps) plus a mutable
 * isSelect flag, and makes it Parcelable. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.qm.provider.bean

import android.os.Parcel
import android.os.Parcelable

data class KindLevelBean(
    val created_at: String,
    val icon: String,
    val id: Int,
    val name: String,
    val order: Int,
    val pid: Int,
    val status: Int,
    val updated_at: String,
    var isSelect : Boolean = false
):  Parcelable {
    /**
     * Each readString() is force-unwrapped, so a null string in the parcel throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(pid)
        parcel.writeInt(status)
        parcel.writeString(updated_at)
        // Written as 1 or 0; the read side turns any nonzero int back into true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KindLevelBean> {
        override fun createFromParcel(parcel: Parcel): KindLevelBean {
            return KindLevelBean(parcel)
        }

        override fun newArray(size: Int): Array<KindLevelBean?> {
            return arrayOfNulls(size)
        }
    }
}
