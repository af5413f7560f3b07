/*
 * Lists the kinds of tutor list and makes them Parcelable by writing each constant's name and
 * reading it back.
 */
package com.quavavex.featuredump

import android.os.Parcel
import android.os.Parcelable

enum class TutorListType : Parcelable {
    FAVORITE,
    CLASSIC,
    KID;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so createFromParcel turns it back with valueOf.
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TutorListType> {
            override fun createFromParcel(parcel: Parcel): TutorListType {
                // Throws if the name is null or unknown.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TutorListType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
