/*
 * Wraps a single URL string so it can pass through an Android Parcel; the nested Creator rebuilds
 * the object by reading that one string back.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class AliPayCertifyUrlBean(val url: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AliPayCertifyUrlBean> {
        override fun createFromParcel(parcel: Parcel): AliPayCertifyUrlBean {
            // The url is a non-null String when written, so the read expects a string here and the
            // !! asserts it.
            return AliPayCertifyUrlBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AliPayCertifyUrlBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliPayCertifyUrlBean> = Creator()
    }
}
