/*
 * Loads the slides of one lesson, named by the lessonId saved-state argument, as two lists:
 * modules shown before the lesson and the lesson's own modules. loadData raises the loading flag
 * and starts three nested requests in turn: the lesson, then its lesson plan, then every module
 * that plan lists. Each step starts only from the previous step's success callback. A failure
 * calls failedCall and reports false to the completion. Both LiveData lists are posted together at
 * the end, and a successful chain clears loading.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonPlan
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LessonSlidesViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read once at construction; without lessonId the view model cannot be created.
     */
    private val lessonId: String = savedStateHandle["lessonId"]
        ?: throw IllegalArgumentException("Must provide lessonId argument")

    /**
     * Both lists are filled together by the last step of getLessonModules, each in the id order
     * given by the lesson plan.
     */
    private val _preLessonModules = MutableLiveData<List<LessonModule>>()
    val preLessonModules: LiveData<List<LessonModule>> = _preLessonModules

    private val _lessonModules = MutableLiveData<List<LessonModule>>()
    val lessonModules: LiveData<List<LessonModule>> = _lessonModules

    override fun getUserSessionManager() = userSessionManager

    fun loadData() {
        // Set synchronously through value, so loadData must be called on the main thread; only
        // completion(true) clears it here.
        _isLoading.value = true
        getLessonModules { wasSuccess ->
            if (wasSuccess) {
                _isLoading.postValue(false)
            }
        }
    }

    private fun getLessonModules(completion: (Boolean) -> Unit) {
        // The lesson comes from an Rx Single, while the plan and modules use Retrofit callbacks
        // nested inside its onSuccess.
        Webservice.fetchLessonById(lessonId).subscribe(object : SingleObserver<Lesson> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is kept in compositeDisposable alongside the view model's other
                // subscriptions.
                compositeDisposable.add(d)
            }

            override fun onSuccess(lesson: Lesson) {
                // Only the first lesson plan is used, falling back to the single lesson plan id
                val lessonPlanId = lesson.lessonPlanIds?.firstOrNull() ?: lesson.lessonPlanId ?: run {
                    // With neither lessonPlanIds nor lessonPlanId present, the chain stops here as
                    // a failure.
                    failedCall("lesson for lessonslidesfragment")
                    completion(false)
                    return
                }

                // Only this one id is requested, and the response map is read back by the same id.
                Webservice.fetchLessonPlans(listOf(lessonPlanId))
                    .enqueue(object : Callback<QuavavexClient.Result> {
                        override fun onResponse(call: Call<QuavavexClient.Result>, response: Response<QuavavexClient.Result>) {
                            if (response.isSuccessful) {
                                // The cast only checks at runtime that result is a Map; its key
                                // and value types are not verified until entries are used.
                                val result = response.body()?.result as Map<String, LessonPlan>?
                                if (result != null) {
                                    // A response without an entry for the requested plan id counts
                                    // as a failure.
                                    val lessonPlan = result[lessonPlanId] ?: run {
                                        failedCall("lesson for video view fragment")
                                        completion(false)
                                        return
                                    }

                                    // Missing pre-lesson ids become an empty list, while
                                    // lessonModuleIds is used as returned.
                                    val preLessonModuleIds = lessonPlan.preLessonModuleIds ?: emptyList()
                                    val mainLessonModuleIds = lessonPlan.lessonModuleIds

                                    // With no ids at all, both lists are published empty and the
                                    // chain succeeds without a module request.
                                    if(preLessonModuleIds.isEmpty() && mainLessonModuleIds.isEmpty()) {
                                        _preLessonModules.postValue(emptyList())
                                        _lessonModules.postValue(emptyList())
                                        completion(true)
                                        return
                                    }

                                    // Pre-lesson and main ids go out in one request, and the
                                    // response map is split back into two lists below.
                                    Webservice.fetchLessonModules(preLessonModuleIds + mainLessonModuleIds)
                                        .enqueue(object : Callback<QuavavexClient.Result> {
                                            override fun onResponse(call: Call<QuavavexClient.Result>, response: Response<QuavavexClient.Result>) {
                                                if (response.isSuccessful) {
                                                    val result = response.body()?.result as Map<String, LessonModule>?
                                                    if (result != null) {
                                                        // mapNotNull keeps each list's id order and drops
                                                        // ids absent from the response: pre [a] and main [b,
                                                        // c], with a response holding a and c, give pre [a]
                                                        // and main [c].
                                                        val resolvedPreLessonModules = preLessonModuleIds.mapNotNull {
                                                            result[it]
                                                        }
                                                        val resolvedLessonModules = mainLessonModuleIds.mapNotNull {
                                                            result[it]
                                                        }

                                                        _preLessonModules.postValue(resolvedPreLessonModules)
                                                        _lessonModules.postValue(resolvedLessonModules)
                                                        completion(true)
                                                    }
                                                } else {
                                                    failedCall("lesson modules for lessonSlidesFragment")
                                                    completion(false)
                                                }
                                            }
                                            // A transport failure is reported the same way as the
                                            // unsuccessful response above.
                                            override fun onFailure(call: Call<QuavavexClient.Result>, t: Throwable) {
                                                failedCall("lesson modules for lessonSlidesFragment")
                                                completion(false)
                                            }
                                        })
                                }
                            } else {
                                failedCall("lesson for video view fragment")
                                completion(false)
                            }
                        }

                        override fun onFailure(call: Call<QuavavexClient.Result>, t: Throwable) {
                            failedCall("lesson for video view fragment")
                            completion(false)
                        }
                    })
            }

            // An error fetching the lesson ends the chain before any plan request is made.
            override fun onError(e: Throwable) {
                failedCall("lesson for lessonslidesfragment")
                completion(false)
            }
        })
    }
}
