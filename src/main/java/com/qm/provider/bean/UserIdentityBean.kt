/*
 * A Parcelable holding the name and see strings, which are written and read back in that order.
 */
package com.qm.provider.bean

import android.os.Parcel
import android.os.Parcelable

data class UserIdentityBean(val name: String, val see: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(see)
    }
    companion object CREATOR : Parcelable.Creator<UserIdentityBean> {
        /**
         * Both fields are non-null, so a parcel carrying null strings fails here on !!; reads must
         * follow writeToParcel's order.
         */
        override fun createFromParcel(source: Parcel) = source.run {  UserIdentityBean(readString()!!,readString()!!) }
        override fun newArray(size: Int): Array<UserIdentityBean?> = arrayOfNulls(size)
    }
}
