/*
 * A Parcelable record of eight fields, five strings and three ints; writeToParcel and CREATOR move
 * them through the parcel in constructor order.
 */
package com.qm.provider.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletInfoBean(
        val can_money: String,
        val created_at: String,
        val freeze_money: String,
        val id: Int,
        val status: Int,
        val total_earnings: String,
        val uid: Int,
        val updated_at: String
) :Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)  = with(dest){
        dest.writeString(can_money)
        dest.writeString(created_at)
        dest.writeString(freeze_money)
        dest.writeInt(id)
        dest.writeInt(status)
        dest.writeString(total_earnings)
        dest.writeInt(uid)
        dest.writeString(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<WalletInfoBean> {
        /**
         * The reads mirror the writes exactly: string, string, string, int, int, string, int,
         * string. Reordering either side shifts every later value, and a null string fails the !!
         * check.
         */
        override fun createFromParcel(source: Parcel) = source.run {  WalletInfoBean(readString()!!,readString()!!,readString()!!,readInt(),readInt(),readString()!!,readInt(),readString()!!) }
        override fun newArray(size: Int): Array<WalletInfoBean?> = arrayOfNulls(size)
    }
}
