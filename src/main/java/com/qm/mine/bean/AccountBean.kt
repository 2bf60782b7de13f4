/*
 * Packs one AccountALiBean and an optional AccountBankBean into a single Parcel by writing each
 * nested object's fields inline. The Parcel constructor reads them back through the nested
 * classes' own Parcel constructors in the same order.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountBean(
    val ali: AccountALiBean,
    val bank_info: AccountBankBean? = null
    ): Parcelable {

    // bank_info is preceded by a presence flag (1 = value follows, 0 = null)
    constructor(parcel: Parcel) : this(
        AccountALiBean(parcel),
        if (parcel.readInt() != 0) AccountBankBean(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested object writes straight into this parcel, so the reader must use the matching
        // nested constructors in the same sequence.
        ali.writeToParcel(parcel, 0)
        if (bank_info != null) {
            parcel.writeInt(1)
            bank_info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBean> {
        override fun createFromParcel(parcel: Parcel): AccountBean {
            return AccountBean(parcel)
        }

        override fun newArray(size: Int): Array<AccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
