/*
 * Bundles a wallet object and its WalletLog history into one Parcelable so both can travel
 * together through an Android Parcel.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.qm.provider.bean.WalletInfoBean

data class WalletAllInfoBean(val wallet: WalletInfoBean, val log: WalletLog) : Parcelable {
    /**
     * Reads in write order, the wallet first and then the log's fields inline. The !! throws if
     * the wallet slot comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(WalletAllInfoBean::class.java.classLoader)!!,
        WalletLog(parcel)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(wallet, flags)
        log.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletAllInfoBean> {
        override fun createFromParcel(parcel: Parcel): WalletAllInfoBean {
            return WalletAllInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<WalletAllInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
