/*
 * Loads a curriculum's lesson plans and the user's enrollments, and enrolls, re-enrolls or
 * unenrolls the user, exposing results through LiveData. loadData zips the two fetches. It then
 * publishes the lesson plans and the enrollment with the given id, and keeps any started but
 * unfinished inactive enrollment in the same curriculum as pastEnrollment. Each action sets
 * isLoading on entry, posts false when it ends, and reports errors through failedCall. onEvent
 * turns clicks into modals or router calls; enrolling needs an active plan and starting a lesson
 * needs remaining minutes.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Enrollment
import com.quavavex.quavavex.model.LessonPlan
import com.quavavex.quavavex.navigation.routers.CurriculumDetailsRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class CurriculumDetailsViewModel @Inject constructor(
    private var router: CurriculumDetailsRouter?,
    override val userSessionManager: UserSessionManager
) : BaseViewModel() {
    private val _enrollment: MutableLiveData<Enrollment> = MutableLiveData()
    val enrollment: LiveData<Enrollment>
        get() = _enrollment
    private val _lessonPlansById: MutableLiveData<Map<String, LessonPlan>> = MutableLiveData()
    val lessonPlansById: LiveData<Map<String, LessonPlan>>
        get() = _lessonPlansById
    /**
     * Set only by loadData, and only when its next lesson plan was among those fetched; read by
     * reEnroll and by the enroll click.
     */
    var pastEnrollment: PastEnrollmentProgress? = null
    private val _unenrolled: MutableLiveData<Boolean> = MutableLiveData()
    val unenrolled: LiveData<Boolean>
        get() = _unenrolled

    fun loadData(curriculumId: String, lessonPlanIds: List<String>, enrollmentId: String?) {
        // Set with value rather than postValue, so callers must be on the main thread; the same
        // holds for enroll, reEnroll and unenroll.
        _isLoading.value = true
        compositeDisposable.add(
            Single.zip(
                Webservice.LessonPlans.fetchByIds(lessonPlanIds),
                Webservice.fetchUserEnrollmentsSingle(),
                BiFunction<Map<String, LessonPlan>, List<Enrollment>, Pair<Map<String, LessonPlan>, List<Enrollment>>>
                { t1, t2 -> Pair(t1, t2) }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({ (first, second) ->
                _lessonPlansById.postValue(first)
                // If no enrollment has this id, enrollment keeps its previous value.
                val thisEnrollment = second.firstOrNull { it.id == enrollmentId }
                if (thisEnrollment != null) {
                    _enrollment.postValue(thisEnrollment)
                }
                // Takes the first inactive enrollment in this curriculum that has progress and is
                // not marked complete; complete being null counts as not complete, while
                // percentComplete 0 excludes it.
                val prevEnrollment = second.firstOrNull {
                    it.curriculumId == curriculumId && !it.active &&
                            it.complete != true && it.percentComplete > 0
                }
                if (prevEnrollment != null) {
                    // If the next lesson id is not in the fetched map, pastEnrollment is left as
                    // it was.
                    val lp = first[prevEnrollment.nextLessonId]
                    if (lp != null) {
                        pastEnrollment = PastEnrollmentProgress(prevEnrollment, lp)
                    }
                }
                _isLoading.postValue(false)
            }, { t ->
                failedCall("loading curriculum details", t)
                _isLoading.postValue(false)
            })
        )
    }

    fun enroll(curriculumId: String) {
        _isLoading.value = true
        Webservice.enroll(curriculumId).enqueue(object : Callback<QuavavexClient.Result<Enrollment>> {
            override fun onResponse(
                call: Call<QuavavexClient.Result<Enrollment>>,
                response: Response<QuavavexClient.Result<Enrollment>>
            ) {
                if (response.isSuccessful) {
                    // A successful response with no body or no result posts nothing and reports no
                    // failure, but still clears loading.
                    val enrollment = response.body()?.result
                    if (enrollment != null) {
                        _enrollment.postValue(enrollment)
                    }
                } else {
                    failedCall("enrolling in curriculum")
                }
                _isLoading.postValue(false)
            }

            override fun onFailure(call: Call<QuavavexClient.Result<Enrollment>>, t: Throwable) {
                failedCall("enrolling in curriculum", t)
                _isLoading.postValue(false)
            }
        })
    }

    fun reEnroll() {
        _isLoading.value = true
        // Re-enrolls the enrollment that loadData found; without one, no request is made.
        val enrollmentId = pastEnrollment?.enrollment?.id ?: return
        compositeDisposable.add(
            Webservice.reEnroll(enrollmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The emitted enrollment replaces the current one.
                    _enrollment.postValue(it)
                    _isLoading.postValue(false)
                }, { t ->
                    failedCall("re-enrolling in curriculum", t)
                    _isLoading.postValue(false)
                })
        )
    }

    fun unenroll(enrollmentId: String) {
        _isLoading.value = true
        Webservice.unenroll(enrollmentId).enqueue(object : Callback<QuavavexClient.Result<Enrollment>> {
            override fun onResponse(
                call: Call<QuavavexClient.Result<Enrollment>>,
                response: Response<QuavavexClient.Result<Enrollment>>
            ) {
                if (response.isSuccessful) {
                    val response = response.body()
                    // Only a body with a non-null result counts as unenrolled: enrollment is
                    // cleared and unenrolled is set to true.
                    if (response != null && response.result != null) {
                        _enrollment.postValue(null)
                        _unenrolled.postValue(true)
                    }
                } else {
                    failedCall("unenrolling")
                }
                _isLoading.postValue(false)
            }

            override fun onFailure(call: Call<QuavavexClient.Result<Enrollment>>, t: Throwable) {
                failedCall("unenrolling", t)
                _isLoading.postValue(false)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the router makes the later router?. calls in onEvent do nothing.
        router = null
    }

    fun onEvent(event: CurriculumDetailsEvent) {
        // All events are ignored when there is no display user.
        val displayUser = displayUser ?: return
        when (event) {
            is CurriculumDetailsEvent.EnrollClicked -> if (!displayUser.hasActivePlan()) {
                _viewEffect.value = SingleEvent(ViewEffect.SubscribeModal)
            } else {
                if (pastEnrollment != null) {
                    if (pastEnrollment != null) {
                        _viewEffect.value =
                            SingleEvent(ViewEffect.ContinueCourseModal(pastEnrollment!!.prevLessonPlan.title))
                    }
                } else {
                    enroll(event.selectedCurriculum.id)
                }
            }
            is CurriculumDetailsEvent.StartLessonClicked -> {
                // Starting a lesson needs a positive minute balance; the enrollment id passed may
                // be null if none has been loaded.
                if (displayUser.allMinutes > 0) {
                    router?.onStartLessonClicked?.invoke(enrollment.value?.id)
                } else {
                    _viewEffect.value = SingleEvent(ViewEffect.NoMinutesModal)
                }
            }
            is CurriculumDetailsEvent.LessonClicked -> router?.onLessonClicked?.invoke(
                event.selectedLessonPlan, event.enrollment
            )
            is CurriculumDetailsEvent.BuyMinutesClicked -> router?.onBuyMinutesClicked?.invoke()
            else -> {
            }
        }
    }
}
