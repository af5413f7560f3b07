/*
 * Polls the lesson repository once a minute for the allowable duration of one lesson and tutor
 * while a lifecycle owner is started. The latest successful value is replayed to collectors of
 * data. onStart launches the polling coroutine on a default-dispatcher scope, and onStop cancels
 * it, so polling follows the observer's start and stop callbacks. Failed results emit nothing, and
 * the previously replayed value stays in place.
 */
package com.quavavex.classroom.lobby

import androidx.lifecycle.LifecycleOwner
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.AllowableDurationInfo
import com.quavavex.user.AuthRoleProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AllowableDurationInfoListenerImpl @AssistedInject constructor(
    @Assisted("lessonId") private val lessonId: String,
    @Assisted("tutorId") private val tutorId: String,
    private val authRoleProvider: AuthRoleProvider,
    private val lessonV2Repository: LessonV2Repository,
    dispatcherProvider: DispatcherProvider,
) : AllowableDurationInfoListener {

    private var job: Job? = null
    /**
     * replay = 1 keeps the last emitted info, so a collector that subscribes later gets it at once
     * instead of waiting up to a minute.
     */
    private val _data = MutableSharedFlow<AllowableDurationInfo>(replay = 1)
    override val data: SharedFlow<AllowableDurationInfo> get() = _data

    /**
     * With a SupervisorJob, a failure in one polling job does not cancel the scope, so later start
     * calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        start()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stop()
    }

    private fun start() {
        // Any earlier job is cancelled first, so a second onStart without an onStop does not leave
        // the old loop polling alongside the new one.
        stop()
        job = scope.launch {
            // isActive ends the loop once stop cancels the job. The delay below is also
            // cancellable, so a stop during the one-minute wait ends the loop without another
            // fetch.
            while (isActive) {
                val authRole = authRoleProvider.provide()
                val result = lessonV2Repository.getAllowableDurationInfo(
                    lessonId,
                    tutorId,
                )
                if (result is Result.Success) {
                    _data.emit(result.data)
                }
                delay(1.toDuration(DurationUnit.MINUTES))
            }
        }
        job?.start()
    }

    private fun stop() {
        job?.cancel()
    }

    @AssistedFactory
    interface Factory: AllowableDurationInfoListener.Factory {
        override fun create(
            @Assisted("lessonId") lessonId: String,
            @Assisted("tutorId") tutorId: String,
        ): AllowableDurationInfoListenerImpl
    }
}
