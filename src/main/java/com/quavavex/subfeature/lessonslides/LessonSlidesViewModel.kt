/*
 * Loads the module lists for one lesson and exposes them as two ordered state flows plus a loading
 * flag. On creation, the lesson id from saved state drives a chain: the lesson is fetched, a
 * lesson plan id is chosen from it, the plan is fetched, then its pre-lesson and lesson modules
 * are requested in one combined lookup. Any failure or missing value ends the chain with the
 * loading flag cleared and the lists left as they were. setLessonModules can fill the lists
 * directly, though a load still running would overwrite them when it succeeds.
 */
package com.quavavex.subfeature.lessonslides

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.lessonmodule.LessonModuleRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.LessonModule
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class LessonSlidesViewModel @Inject constructor(
    private val lessonPlanRepository: LessonPlanRepository,
    private val lessonModuleRepository: LessonModuleRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _preLessonModules = MutableStateFlow<List<LessonModule>>(emptyList())
    val preLessonModules: StateFlow<List<LessonModule>> = _preLessonModules.asStateFlow()

    private val _lessonModules = MutableStateFlow<List<LessonModule>>(emptyList())
    val lessonModules: StateFlow<List<LessonModule>> = _lessonModules.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        // Without this key nothing is loaded, so both lists stay empty and isLoading stays false
        // until setLessonModules is called.
        val lessonId = savedStateHandle.get<String>("lessonId")
        if (lessonId != null) {
            loadData(lessonId)
        }
    }

    private fun loadData(lessonId: String) {
        viewModelScope.launch {
            // Set before the first await so observers see loading for the whole chain, and every
            // exit path below resets it.
            _isLoading.value = true
            try {
                val lesson = Webservice.fetchLessonById(lessonId).await()
                // Use lesson_plan_ids (plural) first, fall back to lesson_plan_id (singular)
                val lessonPlanId = lesson.lessonPlanIds?.firstOrNull() ?: lesson.lessonPlanId
                if (lessonPlanId == null) {
                    _isLoading.value = false
                    return@launch
                }
                
                // Only the first value the repository flow emits is used, so a first emission that
                // is not Result.Success ends the load.
                val lessonPlanResource = lessonPlanRepository.getByIds(setOf(lessonPlanId)).first()
                if (lessonPlanResource !is Result.Success) {
                    Timber.i("couldn't fetch lesson plan for lessonSlidesFragment")
                    _isLoading.value = false
                    return@launch
                }
                
                // A successful result that lacks this id in its map is treated like a failed
                // fetch.
                val lessonPlan = lessonPlanResource.data[lessonPlanId]
                if (lessonPlan == null) {
                    Timber.i("couldn't fetch lesson for video view fragment")
                    _isLoading.value = false
                    return@launch
                }
                
                val preLessonModuleIds = lessonPlan.preLessonModuleIds ?: emptyList()
                val lessonModuleIds = lessonPlan.lessonModuleIds
                
                if (preLessonModuleIds.isEmpty() && lessonModuleIds.isEmpty()) {
                    _preLessonModules.value = emptyList()
                    _lessonModules.value = emptyList()
                    _isLoading.value = false
                    return@launch
                }
                
                // Merging into a set requests shared modules once; for example, pre [a, b] and
                // lesson [b, c] request {a, b, c}.
                val allModuleIds = (preLessonModuleIds + lessonModuleIds).toSet()
                val modulesResource = lessonModuleRepository.getByIds(allModuleIds).first()
                
                if (modulesResource !is Result.Success) {
                    Timber.i("couldn't fetch lesson modules for lessonSlidesFragment")
                    _isLoading.value = false
                    return@launch
                }
                
                val allModules = modulesResource.data
                // Maintain order: use the order from the ID lists, not the map order
                val preLessonModules = preLessonModuleIds.mapNotNull { allModules[it] }
                // Ids missing from the result are dropped silently, so a list can be shorter than
                // its id list, and a shared module appears in both lists.
                val lessonModulesList = lessonModuleIds.mapNotNull { allModules[it] }

                _preLessonModules.value = preLessonModules
                _lessonModules.value = lessonModulesList
                _isLoading.value = false
            } catch (e: Exception) {
                // Covers errors from the lesson request and anything else thrown in the chain, and
                // leaves the lists as they were.
                Timber.i(e, "couldn't fetch lesson modules for lessonSlidesFragment")
                _isLoading.value = false
            }
        }
    }

    /**
     * Sets lesson modules directly.
     */
    fun setLessonModules(
        preLessonModules: List<LessonModule>,
        lessonModules: List<LessonModule>,
    ) {
        // Also clears isLoading, even if the initial load is still in progress.
        _preLessonModules.value = preLessonModules
        _lessonModules.value = lessonModules
        _isLoading.value = false
    }
}
