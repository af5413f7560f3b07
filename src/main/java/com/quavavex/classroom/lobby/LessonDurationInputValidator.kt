package com.quavavex.classroom.lobby

import android.content.Context
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.service.lessonv2.AllowableDurationInfo
import javax.inject.Inject

/** Checks the lesson length that the student types against what the lesson allows. */
interface LessonDurationInputValidator {
    /** The error to show, or null when the length can be asked for. */
    fun validate(input: String, info: AllowableDurationInfo?): String?
}

class LessonDurationInputValidatorImpl @Inject constructor(
    private val context: Context,
) : LessonDurationInputValidator {
    override fun validate(input: String, info: AllowableDurationInfo?): String? {
        val minutes = input.toLongOrNull() ?: return context.getString(R.string.lobby_duration_not_a_number)
        if (info == null) return null
        return if (minutes < info.minValidDuration || minutes > info.maxValidDuration) {
            context.getString(R.string.lobby_duration_out_of_range, info.minValidDuration, info.maxValidDuration)
        } else {
            null
        }
    }
}

/** What the student is told when the server refuses a lesson length. */
interface LessonDurationServerErrorMapper {
    fun map(error: Result<*>): String
}

class LessonDurationServerErrorMapperImpl @Inject constructor(
    private val context: Context,
) : LessonDurationServerErrorMapper {
    override fun map(error: Result<*>): String =
        (error as? Result.ApiError<*>)?.error?.errorText?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.lobby_duration_not_saved)
}
