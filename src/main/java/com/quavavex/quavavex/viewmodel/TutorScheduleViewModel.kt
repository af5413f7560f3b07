/*
 * Loads one tutor and that tutor's schedule together, then publishes the sessions that can be
 * booked as LiveData. It also sends clicks on those sessions to the router. onEvent handles both
 * inputs: Initialized starts loadData, whose zip callback also caches the tutor that
 * SessionClicked needs. A click that arrives before that load finishes is dropped. The
 * subscription is kept in the inherited compositeDisposable, and onCleared sets the router to
 * null.
 */
package com.quavavex.quavavex.viewmodel

import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.data.TutorRepository
import com.quavavex.quavavex.data.TutorRepositoryImpl
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class TutorScheduleViewModel @Inject constructor(router: TutorProfileRouter?, private val userSessionManager: UserSessionManager): BaseViewModel() {
    override fun getUserSessionManager(): UserSessionManager = userSessionManager

    private val _viewState = MutableLiveData<TutorScheduleViewState>()
    /**
     * Mutable and nullable so that onCleared can release the router; the constructor value is
     * copied here in init.
     */
    private var router: TutorProfileRouter? = null
    private val tutorRepo: TutorRepository = TutorRepositoryImpl
    private var tutor: Tutor? = null

    val viewState: LiveData<TutorScheduleViewState>
        get() = _viewState

    init {
        this.router = router
    }

    fun onEvent(event: TutorScheduleEvent) {
        if (event is TutorScheduleEvent.Initialized) {
            loadData(event.tutorId, event.languageCode)
        }else if (event is TutorScheduleEvent.SessionClicked) {
            val session = event.session
            if (session.isReservable) {
                val startTime = session.startTime.time
                val endTime = session.endTime.time
                val tutor = tutor
                // The tutor is set only inside the zip callback, so a click before both requests
                // succeed does nothing.
                if (tutor != null) {
                    router?.onSessionClicked?.invoke(tutor.asJson(), startTime, endTime, event.popDestination)
                }
            }
        }
    }

    private fun loadData(tutorId: String, languageCode: String) {

        val fetchTutor = tutorRepo.get(listOf(tutorId))

        // zip emits only after both the tutor lookup and the schedule fetch succeed; if either
        // fails, only the error branch of subscribe runs.
        val disposable = Single.zip(fetchTutor, Webservice.fetchTutorSchedule(tutorId, languageCode), BiFunction<Map<String, Tutor?>, Tutor.Schedule, TutorScheduleViewState> { idToTutor, schedule ->

            tutor = idToTutor[tutorId]

            var validSessions = schedule.sessions.filter { it.isReservable }
            if (Constants.PLATFORM is Platform.Kids) {
                // On the Kids platform, sessions shorter than 30 minutes are removed. For example,
                // a 25-minute session spans 1,500,000 ms, which is below 1,800,000, so it is
                // dropped.
                validSessions = validSessions.filter {  it.endTime.time - it.startTime.time >= 30 * DateUtils.MINUTE_IN_MILLIS }
            }

            TutorScheduleViewState(validSessions)

        }).subscribe({ state, error ->
            if (state != null) {
                // postValue can be called from any thread, so the state reaches observers even if
                // zip emits off the main thread.
                _viewState.postValue(state)
            }
            if (error != null) {
                Log.d("Quavavex", "unable to fetch tutor schedule", error)
            }
        })

        compositeDisposable.add(disposable)

    }

    override fun onCleared() {
        super.onCleared()
        router = null
    }


}
