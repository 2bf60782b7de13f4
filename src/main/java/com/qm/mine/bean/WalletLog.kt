/*
 * Holds a wallet's history entries as a list and flattens them into a Parcel as a count followed
 * by each entry's fields.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

// 钱包日志
data class WalletLog(val list: ArrayList<WalletHistoryBean>) : Parcelable {
    /**
     * Reads the count first, sizes the list with it, then builds that many entries in a row. For
     * example, two entries read as the int 2 followed by two runs of eight fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<WalletHistoryBean>(size).also { list ->
                repeat(size) {
                    list.add(WalletHistoryBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletLog> {
        override fun createFromParcel(parcel: Parcel): WalletLog {
            return WalletLog(parcel)
        }

        override fun newArray(size: Int): Array<WalletLog?> {
            return arrayOfNulls(size)
        }
    }
}
