/*
 * Pairs a title string with an integer id as a Parcelable value.
 */
package com.qm.provider.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Notify(val title:String, val id:Int): Parcelable
