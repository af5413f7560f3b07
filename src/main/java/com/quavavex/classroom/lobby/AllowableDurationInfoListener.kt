package com.quavavex.classroom.lobby

import androidx.lifecycle.DefaultLifecycleObserver
import com.quavavex.service.lessonv2.AllowableDurationInfo
import kotlinx.coroutines.flow.SharedFlow

/** The lesson lengths that the student may ask for, kept current while the lobby is shown. */
interface AllowableDurationInfoListener : DefaultLifecycleObserver {
    val data: SharedFlow<AllowableDurationInfo>

    interface Factory {
        fun create(lessonId: String, tutorId: String): AllowableDurationInfoListener
    }
}
