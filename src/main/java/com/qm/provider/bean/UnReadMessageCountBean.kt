/*
 * A Parcelable that holds a single Int count; writeToParcel writes it and CREATOR reads it back,
 * so both sides must change together if fields are added.
 */
package com.qm.provider.bean

import android.os.Parcel
import android.os.Parcelable

data class UnReadMessageCountBean(val count: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<UnReadMessageCountBean> {
        override fun createFromParcel(source: Parcel) = source.run { UnReadMessageCountBean(readInt()) }
        override fun newArray(size: Int): Array<UnReadMessageCountBean?> = arrayOfNulls(size)
    }
}
