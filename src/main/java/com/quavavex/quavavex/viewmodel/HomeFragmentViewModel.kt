/*
 * Drives the home screen from polling: startPolling subscribes handleUserRefresh to
 * displayUserObservable and starts a runnable that asks userSessionManager to refresh the display
 * user every POLL_INTERVAL. Each refresh fetches reservations, resolves their tutors from the
 * repository, picks a card state and the list of remaining reservations, and posts them as a
 * HomeViewState. currentViewState mirrors the last posted state so that cancelReservation can edit
 * it at once. stopPolling and onCleared stop the runnable and clear compositeDisposable, which
 * also drops in-flight fetch and cancel calls. onEvent turns UI events into router calls or
 * one-shot view effects.
 */
package com.quavavex.quavavex.viewmodel

import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.HomeViewState
import com.quavavex.quavavex.data.TutorRepository
import com.quavavex.quavavex.data.TutorRepositoryImpl
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Lesson
import com.quavavex.quavavex.model.Reservation
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.navigation.routers.HomeRouter
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import retrofit2.HttpException

class HomeFragmentViewModel @Inject constructor(private var router: HomeRouter?,
                                                override val userSessionManager: UserSessionManager)
    : BaseViewModel() {

    /**
     * Kept alongside the LiveData because postValue delivers later, so reading the LiveData right
     * after a post could return the older state.
     */
    private var currentViewState: HomeViewState? = null
    private val tutorRepository: TutorRepository = TutorRepositoryImpl

    private val _homeViewState = MutableLiveData<HomeViewState>()
    val homeViewState : LiveData<HomeViewState>
        get() = _homeViewState

    private fun setCurrentViewState(state: HomeViewState?) {
        currentViewState = state
        _homeViewState.postValue(state)
    }

    private companion object {
        /**
         * 15,000 ms between display-user refreshes.
         */
        const val POLL_INTERVAL = 15 * 1000L
    }

    private fun handleUserRefresh(user: User) {
        // Three hours before now, passed as minStart.
        val instant = GregorianCalendar()
        instant.add(Calendar.HOUR, -3)

        Webservice.Reservations.fetch(
                language = "en",
                minStart = instant.timeInMillis)
                .subscribeOn(Schedulers.computation())
                .flatMap { reservations: List<Reservation> ->
                    val requiredTutorIds = reservations.map { it.tutor }.distinct()

                    // fetch = false is passed to the repository; the reservations and the tutor
                    // map travel on together as a Pair.
                    return@flatMap tutorRepository.get(requiredTutorIds, fetch = false)
                            .map { tutorsById -> Pair(reservations, tutorsById) }
                }
                .subscribe(object : SingleObserver<Pair<List<Reservation>, Map<String, Tutor>>> {
                    override fun onSuccess(result: Pair<List<Reservation>, Map<String, Tutor>>) {
                        // Sorted by start time so that first() below is the earliest reservation
                        // that has not ended.
                        val reservations = result.first.sortedBy { it.startTime }
                        val tutorsById = result.second

                        val nowMillis = GregorianCalendar().timeInMillis

                        // Reservations starting after this can be moved into "Upcoming Reservations" section.
                        val upcomingMaxCalendar = GregorianCalendar().apply {
                            // Adding two minutes before truncating makes the result the next
                            // midnight, except in the last two minutes of a day. For example,
                            // 14:00 Monday gives 00:00 Tuesday, while 23:59 Monday gives 00:00
                            // Wednesday.
                            add(Calendar.MINUTE, 2)

                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)

                            add(Calendar.DAY_OF_MONTH, 1)
                        }

                        // Refresh delay is in hours
                        val refreshEnds =  upcomingMaxCalendar.timeInMillis.plus(
                                (user.refreshDelayHours?.toInt() ?: 0) * 60 * 60 * 1000)

                        // Keeps reservations that are in progress or still to come, since the end
                        // time is on or after now.
                        val remainingReservations = reservations.filter {
                            it.endTime.time >= nowMillis
                        }

                        // The card shows a reservation only if the earliest remaining one starts
                        // before refreshEnds. Otherwise the card reflects the user's plan and
                        // minutes.
                        val cardState = if (reservations.isNotEmpty() && remainingReservations.isNotEmpty() &&
                                remainingReservations.first().startTime.time < refreshEnds) {
                            remainingReservations.first().let { reservation ->
                                if (reservation.startTime.time - 60 * 1000 < nowMillis &&
                                        nowMillis < reservation.endTime.time) {
                                    CardState.ReservationNow(
                                            minutesLeft = reservation.minutes,
                                            tutor = tutorsById.getValue(reservation.tutor),
                                            startTime = reservation.startTime.time,
                                            reservationId = reservation.id)
                                } else {
                                    CardState.ReservationSoon(
                                            minutesLeft = reservation.minutes,
                                            tutor = tutorsById.getValue(reservation.tutor),
                                            startTime = reservation.startTime.time,
                                            reservationId = reservation.id)
                                }
                            }
                        } else if (user.hasActivePlan()) {
                            if (user.allMinutes > 0) {
                                CardState.SubscribedHasMinutes
                            } else {
                                CardState.SubscribedNoMinutes(user.planWeekdaysUsed)
                            }
                        } else {
                            if (user.allMinutes > 0) {
                                CardState.Trial(user.allMinutes)
                            } else {
                                CardState.NoTrial
                            }
                        }

                        // When cardState is a CardState.Reservations, the first remaining
                        // reservation is left out of the list; otherwise every remaining
                        // reservation is listed.
                        val subsequentReservationIds = if (cardState is CardState.Reservations) {
                            remainingReservations.drop(1)
                        } else {
                            remainingReservations
                        }.map {
                            Pair(it, tutorsById.getValue(it.tutor))
                        }

                        setCurrentViewState(HomeViewState(
                                reservations = subsequentReservationIds,
                                cardState = cardState
                        ))

                        // Loading is cleared only here; onError leaves _isLoading as it was.
                        _isLoading.postValue(false)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Registered so that stopPolling can cancel a fetch that is still running.
                        compositeDisposable.add(d)
                    }

                    override fun onError(e: Throwable) {
                        // Neither branch updates the view state, so the screen keeps its last
                        // state.
                        if (e is HttpException) {
                            // HTTP errors are not logged.
                        } else {
                            Log.e("Quavavex", "Unable to retrieve reservations.", e)
                        }
                    }
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the repeating runnable, which would otherwise keep reposting itself after the
        // ViewModel is gone.
        stopPolling()
        router = null
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this ViewModel, so
     * the polling runs on that thread.
     */
    private val pollHandler = Handler()
    private val pollRunnable = object : Runnable {
        override fun run() {
            userSessionManager.refreshDisplayUser()
            // Reposts itself, so refreshes continue until removeCallbacks is called.
            pollHandler.postDelayed(this, POLL_INTERVAL)
        }
    }

    /**
     * Each call adds another subscription and another runnable chain, so it should be paired with
     * stopPolling and not called twice in a row. Posting immediately triggers a refresh right away
     * rather than after 15 s.
     */
    fun startPolling() {
        compositeDisposable.add(
            displayUserObservable
                .subscribe(::handleUserRefresh))

        pollHandler.post(pollRunnable)
    }

    fun stopPolling() {
        pollHandler.removeCallbacks(pollRunnable)
        // Clear keeps the composite usable for a later startPolling. It also disposes any pending
        // cancelReservation call.
        compositeDisposable.clear()
    }

    fun cancelReservation(reservationToCancel: Reservation) {
        Webservice.Reservations.cancel(reservationToCancel.id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    Log.i("Quavavex", "Successfully cancelled reservation.")
                    // Only the reservation list is filtered; cardState is left unchanged, and
                    // nothing changes if no state has been posted yet.
                    currentViewState?.reservations?.let { reservations ->
                        setCurrentViewState(currentViewState?.copy(
                            reservations = reservations.filter {
                                it.first.id != reservationToCancel.id
                            }))
                    }

                    _viewEffect.postValue(SingleEvent(ViewEffect.CancelledReservationToast))
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.addAll(d)
                }

                override fun onError(e: Throwable) {
                    Log.e("Quavavex", "Failed to cancel reservation.", e)
                    _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
                }
            })
    }

    /**
     * Asks the server to create a lesson for the current display user, with an optional tutor and
     * reservation. The callback receives the lesson, or null on failure.
     */
    private fun createLesson(tutor: Tutor? = null, reservationId: String? = null, onComplete: (Lesson?) -> Unit) {
        QuavavexClient.get().createLesson(
            QuavavexClient.CreateLessonData(
                studentId = displayUser?.userId,
                tutorId = tutor?.userId,
                reservationId = reservationId
            )
        ).enqueue(
            QuavavexClient.callback()
                .success { lesson -> onComplete(lesson) }
                .failure { _, _ ->
                    Log.e("Quavavex", "Failed to create lesson.")
                    onComplete(null)
                    return@failure false
                }
                .build()
        )
    }

    fun onEvent(event: HomeEvent) {
        if (event is HomeEvent.ChooseALessonClicked) {
            router?.onDiscoverTutorsClicked?.invoke()
        } else if (event is HomeEvent.PracticeClicked) {
            // Practice events are ignored while there is no display user.
            val displayUser = displayUser ?: return
            // Practice is allowed when the user has minutes or when the event is tied to a
            // reservation; otherwise the no-minutes modal is shown.
            if (displayUser.allMinutes > 0 || event.reservationId != null) {
                router?.onPracticeClicked?.invoke(event.tutor?.asJson(),
                    event.reservationId)
            }
            else {
                // This uses setValue rather than postValue, so onEvent must be called on the main
                // thread.
                _viewEffect.value = SingleEvent(ViewEffect.NoMinutesModal)
            }

        } else if (event is HomeEvent.BuyMinutesClicked) {
            router?.onBuyMinutesClicked?.invoke()
        } else if (event is HomeEvent.DiscoverTutorsClicked) {
            router?.onDiscoverTutorsClicked?.invoke()
        }
    }
}
