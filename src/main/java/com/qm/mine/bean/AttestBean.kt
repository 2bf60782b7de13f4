/*
 * Carries certification status, a failure reason, optional certification details, and lists of
 * education and work entries across an Android Parcel. writeToParcel and Creator.createFromParcel
 * must visit the fields in the same order: three scalars, the nullable certification object, then
 * each list as a count followed by its elements inline. Elements are written with each bean's own
 * writeToParcel and read back through its CREATOR, so those beans' field orders also shape this
 * layout.
 */
package com.qm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.qm.provider.bean.CertificationInfoBean

data class AttestBean(
    val is_certification: Int, val is_real_name: Int, val failure_why: String,
    val certification_info: CertificationInfoBean? = null,
    val education_info: ArrayList<EducationInfoBean>,
    val work_info: ArrayList<WorkInfoBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_certification)
        parcel.writeInt(is_real_name)
        parcel.writeString(failure_why)
        // A null certification_info writes a null marker, which readParcelable later returns as
        // null.
        parcel.writeParcelable(certification_info, flags)
        // The count prefix tells the reader how many inline elements follow, since elements carry
        // no separators; a size of 2 means exactly two EducationInfoBean field runs are consumed
        // next.
        parcel.writeInt(education_info.size)
        education_info.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(work_info.size)
        work_info.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AttestBean> {
        override fun createFromParcel(parcel: Parcel): AttestBean {
            return AttestBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(AttestBean::class.java.classLoader),
                arrayListOf<EducationInfoBean>().apply {
                    // Reads the count written by writeToParcel and consumes that many elements; a
                    // count of zero yields an empty list.
                    repeat(parcel.readInt()) {
                        this.add(EducationInfoBean.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<WorkInfoBean>().apply {
                    // Work entries are read only after every education entry has been consumed,
                    // matching the write order.
                    repeat(parcel.readInt()) {
                        this.add(WorkInfoBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AttestBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttestBean> = Creator()
    }
}
