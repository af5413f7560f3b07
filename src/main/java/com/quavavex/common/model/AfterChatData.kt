/*
 * Carries tutor details and chat identifiers between Android components as a Parcelable, using
 * hand-written serialization whose write and read orders must match.
 */
package com.quavavex.common.model

import android.os.Parcel
import android.os.Parcelable

data class AfterChatData(
    val tutorId: String,
    val tutorName: String,
    val tutorAvatarUrl: String?,
    val tutorFavorite: Boolean,
    val chatId: String? = null,
    val participantId: String? = null,
    val lessonPlanId: String? = null,
    val lessonV2Id: String? = null

) : Parcelable {

    init {
        // Every construction, including unparceling, throws IllegalStateException unless chatId or
        // participantId is non-null.
        check(chatId != null || participantId != null) { "Either chatId or participantId must be set" }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tutorId)
        parcel.writeString(tutorName)
        parcel.writeString(tutorAvatarUrl)
        // The flag travels as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (tutorFavorite) 1 else 0)
        parcel.writeString(chatId)
        parcel.writeString(participantId)
        parcel.writeString(lessonPlanId)
        parcel.writeString(lessonV2Id)
    }

    companion object CREATOR : Parcelable.Creator<AfterChatData> {
        override fun createFromParcel(parcel: Parcel): AfterChatData {
            // Reads fields in exactly the order writeToParcel writes them; the !! holds because
            // tutorId and tutorName have non-null types when written.
            return AfterChatData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AfterChatData?> {
            return arrayOfNulls(size)
        }
    }
}
