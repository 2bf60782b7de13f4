/*
 * Carries the ali_name and ali_account strings through a Parcel, with writeToParcel and the Parcel
 * constructor reading them back by position in the same order.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountALiBean(
    val ali_name: String? = null,
    val ali_account: String? = null
): Parcelable {
    /**
     * AccountBean calls this constructor directly on a shared parcel, so it must consume exactly
     * the two strings writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ali_name)
        parcel.writeString(ali_account)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountALiBean> {
        override fun createFromParcel(parcel: Parcel): AccountALiBean {
            return AccountALiBean(parcel)
        }

        override fun newArray(size: Int): Array<AccountALiBean?> {
            return arrayOfNulls(size)
        }
    }
}
