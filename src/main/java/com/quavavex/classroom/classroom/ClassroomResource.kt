package com.quavavex.classroom.classroom

import android.content.Context
import com.quavavex.common.R
import javax.inject.Inject

class ClassroomResource @Inject constructor(
    private val context: Context,
) {
    val genericError: String get() = context.getString(R.string.something_went_wrong)
}
