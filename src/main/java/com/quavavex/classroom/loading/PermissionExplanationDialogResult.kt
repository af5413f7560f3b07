/*
 * Models the two outcomes of the permission explanation dialog as Parcelable values. OkayTapped
 * parcels its flag as a single int. Cancelled writes and reads a placeholder int and always
 * rebuilds as the same singleton. The companion holds the event name and request key strings.
 */
package com.quavavex.classroom.loading

import android.os.Parcel
import android.os.Parcelable

sealed class PermissionExplanationDialogResult : Parcelable {
    data class OkayTapped(val shouldShowRationale: Boolean) : PermissionExplanationDialogResult() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (shouldShowRationale) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<OkayTapped> {
            /**
             * Any nonzero int reads back as true, so the 1 that writeToParcel writes for true
             * restores true, and 0 restores false.
             */
            override fun createFromParcel(parcel: Parcel) = OkayTapped(parcel.readInt() != 0)
            override fun newArray(size: Int): Array<OkayTapped?> = arrayOfNulls(size)
        }
    }

    object Cancelled : PermissionExplanationDialogResult(), Parcelable, Parcelable.Creator<Cancelled> {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // to implement Parcelable, we need to write something (int)
            out.writeInt(1)
        }

        override fun createFromParcel(parcel: Parcel): Cancelled {
            // to implement Parcelable, we need to read something (int)
            parcel.readInt()
            return Cancelled
        }

        override fun newArray(size: Int): Array<Cancelled?> {
            return arrayOfNulls(size)
        }

        /**
         * The object itself is exposed as the static CREATOR field that Parcelable requires, which
         * works because Cancelled also implements Parcelable.Creator.
         */
        @JvmField
        val CREATOR = this
    }

    companion object {
        const val NAME_EVENT = "event"
        const val REQUEST_KEY_PERMISSION = "key_permission"
    }
}
