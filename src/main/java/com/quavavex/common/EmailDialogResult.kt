/*
 * Wraps the email address from the email dialog so it can travel as a Parcelable. writeToParcel
 * stores the single email string, and CREATOR reads it back in that same order.
 */
package com.quavavex.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable result of the email dialog.
 */
data class EmailDialogResult(
    val email: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val REQUEST_KEY = "request_email_dialog"
        const val KEY_EMAIL = "email"

        @JvmField
        val CREATOR = object : Parcelable.Creator<EmailDialogResult> {
            override fun createFromParcel(parcel: Parcel): EmailDialogResult =
                EmailDialogResult(
                    email = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<EmailDialogResult?> = arrayOfNulls(size)
        }
    }
}
