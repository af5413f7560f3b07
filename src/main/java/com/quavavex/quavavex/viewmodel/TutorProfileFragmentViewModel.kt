/*
 * Polls one tutor's status every five seconds and publishes it through tutorWithStatus, together
 * with whether the signed-in user has that tutor as an active favorite. setTutor must run before
 * polling starts, because each load reads the lateinit tutor. beginPolling posts a runnable that
 * loads and then reschedules itself. cancelPolling and onCleared remove that runnable, and
 * cancelPolling also disposes requests still in flight. Each load zips the status request with the
 * favorites request, so both must succeed before a result is posted.
 */
package com.quavavex.quavavex.viewmodel

import android.os.Handler
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.data.FavoriteTutorRepository
import com.quavavex.quavavex.data.FavoriteTutorRepositoryImpl
import com.quavavex.quavavex.data.TutorStatusRepository
import com.quavavex.quavavex.data.TutorStatusRepositoryImpl
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.TutorStatus
import com.quavavex.quavavex.model.TutorWithStatus
import com.quavavex.quavavex.model.User

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import retrofit2.HttpException

class TutorProfileFragmentViewModel : BaseViewModel() {

    companion object {

        /**
         * How often to fetch Tutor status, in MS.
         */
        const val POLL_INTERVAL = 1000L * 5
    }

    private lateinit var tutor : Tutor
    private val tutorStatusRepository: TutorStatusRepository = TutorStatusRepositoryImpl
    private val favoriteTutorRepository: FavoriteTutorRepository = FavoriteTutorRepositoryImpl

    /**
     * The no-argument Handler uses the looper of the thread that builds this view model, so polls
     * run on that thread.
     */
    internal val handler = Handler()
    private val pollRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                loadTutorWithStatus()
                // Rescheduling right after starting the load times polls from their start, not
                // from each response, so a slow response can overlap the next request.
                handler.postDelayed(this, POLL_INTERVAL)
            }
        }
    }

    // Our observable subscription data.
    private val _tutorWithStatus = MutableLiveData<TutorWithStatus>()
    val tutorWithStatus: LiveData<TutorWithStatus> = _tutorWithStatus

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(pollRunnable)
    }

    fun initializeView() {

        // Only a successful load clears this; failed loads leave it true.
        _isLoading.value = true
    }

    fun beginPolling() {
        handler.post(pollRunnable)
    }

    fun cancelPolling() {
        compositeDisposable.clear()
        handler.removeCallbacks(pollRunnable)
    }

    fun setTutor(tutor: Tutor) {
        this.tutor = tutor
    }

    internal fun loadTutorWithStatus() {

        // With no signed-in user this poll is skipped silently, but the runnable still
        // reschedules.
        val user = User.get() ?: return

        val favoritesById = favoriteTutorRepository.get(user.userId, user.sessionToken)
            .map { tutors ->
                tutors.filter { tutor -> tutor.isActive }
            }.map { tutors ->
                tutors.associateBy { it.tutorId }
            }

        val tutorId = listOf(tutor.userId);

        tutorStatusRepository.getByIds(tutorId)
            .map { statuses ->
                statuses.first()
            }
            .zipWith(favoritesById,
                BiFunction<TutorStatus, Map<String, QuavavexClient.FavoriteTutor>, TutorWithStatus> { status, favoritesById ->
                    TutorWithStatus(
                        tutor,
                        status,
                        favoritesById.get(tutor.userId) != null
                    )
                })
            .subscribe(object : SingleObserver<TutorWithStatus> {

                override fun onSubscribe(d: Disposable) {
                    // Registering here lets cancelPolling's clear() dispose this request.
                    compositeDisposable.add(d)
                }

                override fun onSuccess(tutorWithStatus: TutorWithStatus) {
                    // postValue can be called from any thread.
                    _tutorWithStatus.postValue(tutorWithStatus)
                    _isLoading.postValue(false)
                }

                override fun onError(e: Throwable) {
                    // HTTP errors are ignored; the next poll retries.
                    if (e !is HttpException) {
                        Log.e("Quavavex", "Unable to get tutor status.", e)
                    }
                }
            })
    }
}
