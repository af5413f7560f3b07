/*
 * Carries an email address as a Parcelable result, written and read as a single string through
 * CREATOR; the companion also holds two string keys.
 */
package com.quavavex.legacycommon

import android.os.Parcel
import android.os.Parcelable

data class EmailDialogResult(val email: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
    }

    companion object {
        const val REQUEST_KEY = "request_email_dialog"
        const val KEY_EMAIL = "email"

        @JvmField
        val CREATOR: Parcelable.Creator<EmailDialogResult> =
            object : Parcelable.Creator<EmailDialogResult> {
                // Reads back the one string that writeToParcel wrote; the !! throws if that string
                // is null.
                override fun createFromParcel(parcel: Parcel): EmailDialogResult = EmailDialogResult(parcel.readString()!!)

                override fun newArray(size: Int): Array<EmailDialogResult?> = arrayOfNulls(size)
            }
    }
}
