/*
 * Carries tutor and chat identifiers between Android components as a Parcelable. writeToParcel and
 * CREATOR must write and read the same fields in the same order, or the values shift into the
 * wrong fields. Construction fails unless a chat id or a participant id is set.
 */
package com.quavavex.legacycommon.model

import android.os.Parcel
import android.os.Parcelable

public data class AfterChatData(
  val tutorId: String,
  val tutorName: String,
  val tutorAvatarUrl: String?,
  val tutorFavorite: Boolean,
  val chatId: String? = null,
  val participantId: String? = null,
  val lessonPlanId: String? = null,
  val lessonV2Id: String? = null,
  val afterChatStatus: AfterChatStatus? = null,
  val lessonParticipantId: String? = null
) : Parcelable {

    init {
        // This check also runs when a parcel is read, so reading a parcel with both ids null
        // throws IllegalStateException.
        check(chatId != null || participantId != null) {
            "Either chatId or participantId must be set"
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tutorId)
        writeString(tutorName)
        writeString(tutorAvatarUrl)
        writeInt(if (tutorFavorite) 1 else 0)
        writeString(chatId)
        writeString(participantId)
        writeString(lessonPlanId)
        writeString(lessonV2Id)
        // A nullable enum is written as a 0 or 1 flag, and the constant name follows only when the
        // flag is 1.
        if (afterChatStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(afterChatStatus.name)
        }
        writeString(lessonParticipantId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<AfterChatData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // A null tutorId or tutorName throws here, and so does a status name that matches no
            // AfterChatStatus constant.
            AfterChatData(
                tutorId = readString()!!,
                tutorName = readString()!!,
                tutorAvatarUrl = readString(),
                tutorFavorite = readInt() != 0,
                chatId = readString(),
                participantId = readString(),
                lessonPlanId = readString(),
                lessonV2Id = readString(),
                afterChatStatus = if (readInt() == 0) null else AfterChatStatus.valueOf(readString()!!),
                lessonParticipantId = readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AfterChatData>(size)
    }
}
