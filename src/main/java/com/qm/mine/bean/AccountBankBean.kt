/*
 * Parcelable record of a bank account entry: ids, the name, bank_num, bank and branch location
 * strings, a status and two timestamps. writeToParcel and the Parcel constructor share one fixed
 * field order, and fields are read back purely by position. Adding or reordering a field therefore
 * means changing both together. AccountBean nests this layout inline in its own parcel.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountBankBean(
    val id: Int? = null,
    val uid: Int? = null,
    val name: String? = null,
    val bank_num: String? = null,
    val bank_name: String? = null,
    val province: String? = null,
    val city: String? = null,
    val branch_name: String? = null,
    val status: Int? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
): Parcelable {
    // Nullable Int fields are preceded by a presence flag (1 = value follows, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For example, id = 7 and uid = null write 1, 7, 0 before the six strings; the reader reads 1,
     * then 7, then 0 and sets uid to null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (uid != null) {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(bank_num)
        parcel.writeString(bank_name)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(branch_name)
        // The status flag comes after the six strings, matching the ninth constructor argument;
        // created_at and updated_at follow it.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBankBean> {
        override fun createFromParcel(parcel: Parcel): AccountBankBean {
            return AccountBankBean(parcel)
        }

        override fun newArray(size: Int): Array<AccountBankBean?> {
            return arrayOfNulls(size)
        }
    }
}
