/*
 * Holds one wallet history entry and copies its eight fields, four strings and four ints, to and
 * from a Parcel in one fixed order.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletHistoryBean(
    val created_at: String,
    val id: Int,
    val message: String,
    val money: String,
    val status: Int,
    val type: Int,
    val uid: Int,
    val updated_at: String
) : Parcelable {
    /**
     * Each read must mirror writeToParcel's order exactly, because the Parcel holds bare values
     * with no field names. A string that comes back null throws at its !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * Flags are not used here, because every field is written as a plain int or string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeString(money)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeInt(uid)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletHistoryBean> {
        override fun createFromParcel(parcel: Parcel): WalletHistoryBean {
            return WalletHistoryBean(parcel)
        }

        override fun newArray(size: Int): Array<WalletHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
