/*
 * Holds one task record with its enterprise, sort, sign-up and audit fields, and makes it
 * Parcelable. The Parcel constructor must read fields in the same order and with the same types
 * that writeToParcel writes them, because any reordering shifts every later value. city, province
 * and two_sort_name are read without unwrapping, so they may be null. audit_admin_id is framed by
 * a presence flag. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.qm.provider.bean

import android.os.Parcel
import android.os.Parcelable

data class KindTaskBean(
    val audit_ret: Int,
    val contract: String,
    val created_at: String,
    val ed_logo: String,
    val end_time: String,
    val enterprise_id: Int,
    val enterprise_name: String,
    val id: Int,
    val is_sign: Int,
    val is_specified_people: Int,
    val logo: String,
    val max_people: Int,
    val message: String,
    val money: String,
    val one_sort: Int,
    val one_sort_name: String,
    val city: String? = null,
    val province: String? = null,
    val sign_count: Int,
    val sign_status: Int,
    val task_logo: String,
    val title: String,
    val two_sort: Int,
    val two_sort_name: String? = null,
    val type: Int,
    val audit_admin_id: Int? = null
): Parcelable {
    /**
     * Required strings use !!, so a null in any of those slots throws NullPointerException while
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,

        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        // a presence flag precedes the optional admin id
        parcel.readInt().let{
            // Flag 0 means no id follows, so nothing more is read. For example, ints 1,42 yield
            // 42, while a lone 0 yields null.
            if (it != 0){
                parcel.readInt()
            }else {
                null
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(audit_ret)
        parcel.writeString(contract)
        parcel.writeString(created_at)
        parcel.writeString(ed_logo)
        parcel.writeString(end_time)
        parcel.writeInt(enterprise_id)
        parcel.writeString(enterprise_name)
        parcel.writeInt(id)
        parcel.writeInt(is_sign)
        parcel.writeInt(is_specified_people)
        parcel.writeString(logo)
        parcel.writeInt(max_people)
        parcel.writeString(message)
        parcel.writeString(money)
        parcel.writeInt(one_sort)
        parcel.writeString(one_sort_name)
        // writeString accepts null, so nullable strings need no flag, and readString returns null
        // for them on the other side.
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeInt(sign_count)
        parcel.writeInt(sign_status)
        parcel.writeString(task_logo)
        parcel.writeString(title)
        parcel.writeInt(two_sort)
        parcel.writeString(two_sort_name)
        parcel.writeInt(type)

        // An Int has no null form in a Parcel. A present id is therefore written after a 1, and an
        // absent one is replaced by a single 0, matching the constructor's flag check.
        audit_admin_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KindTaskBean> {
        override fun createFromParcel(parcel: Parcel): KindTaskBean {
            return KindTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<KindTaskBean?> {
            return arrayOfNulls(size)
        }
    }
}
