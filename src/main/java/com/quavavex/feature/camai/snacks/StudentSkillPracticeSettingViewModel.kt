/*
 * Drives the skill practice settings screen. Its first load starts one collection that combines
 * the loaded domain model with the three selection flows through combiner(this) and writes each
 * result into _uiState, which is exposed read-only as uiState. Later loads only call the loader's
 * refresh. Internal members let the package's top-level update functions reach the actions and the
 * repository, and a stored callback runs at most once each time it is assigned.
 */
package com.quavavex.feature.camai.snacks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.load
import com.quavavex.domain.skillpracticequiz.CreateStudentSkillPracticeSettingAction
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination
import com.quavavex.domain.studentprofile.UpdateProfileFieldAction
import com.quavavex.feature.camai.router.InterstitialRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class StudentSkillPracticeSettingViewModel
@Inject
constructor(
    private val studentSkillPracticeSettingDomainModelDataLoader:
        StudentSkillPracticeSettingDomainModelDataLoader,
    internal val dispatcherProvider: DispatcherProvider,
    internal val applicationScope: CoroutineScope,
    internal val studentSkillPracticeSettingRepository: StudentSkillPracticeSettingRepository,
    internal val updateProfileFieldAction: UpdateProfileFieldAction,
    internal val createStudentSkillPracticeSettingAction: CreateStudentSkillPracticeSettingAction,
    private val router: InterstitialRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Set inside the lazy initializer, so it becomes true the first time initialize is read, and
    // from then on loadData refreshes instead of starting a collection.
    private var dataInitialized = false
    internal var updateSettingsHandlerAction: (() -> Unit)? = null
    // Read once from the fragment arguments held in the saved state handle; it decides which
    // practice goToSkillPractice opens.
    private val destination =
        StudentSkillPracticeSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle).destination

    // Lazy so the collection starts once, on first access, after construction, when the selection
    // flows declared below already exist. The loader flow runs on the main dispatcher, while
    // combine and the state writes run on the default dispatcher, all within viewModelScope.
    val initialize: Job by lazy {
        dataInitialized = true
        combine(
                studentSkillPracticeSettingDomainModelDataLoader.load(forceRefresh = false)
                    .flowOn(dispatcherProvider.main()),
                selectedProficiencyLevel,
                selectedLanguage,
                showLanguages,
                combiner(this),
            )
            .map { state -> _uiState.value = state }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    // Starts from a state built with true until the first combined value arrives.
    internal val _uiState =
        MutableStateFlow(StudentSkillPracticeSettingsUiState(true))
    val uiState: StateFlow<StudentSkillPracticeSettingsUiState> = _uiState.asStateFlow()

    // Each selection starts as null, meaning nothing is picked yet; a change runs the combine
    // again once every source has emitted.
    internal val selectedProficiencyLevel = MutableStateFlow<Int?>(null)
    internal val selectedLanguage =
        MutableStateFlow<StudentSkillPracticeSetting.TranslationLanguage?>(null)
    internal val showLanguages = MutableStateFlow(false)

    fun loadData() {
        if (dataInitialized) {
            studentSkillPracticeSettingDomainModelDataLoader.refresh()
        } else {
            initialize // First load uses lazy initializer
        }
    }

    fun updateSettingsIfNecessary() {
        updateSettingsHandlerAction?.invoke()
        // Cleared after the call, so a second call does nothing until a new action is assigned; a
        // null action is skipped.
        updateSettingsHandlerAction = null
    }

    internal fun goToSkillPractice() {
        when (destination) {
            PostSkillSettingDestination.VOCABULARY -> router.startVocabularyPractice()
            PostSkillSettingDestination.PRONUNCIATION -> router.startPronunciationPractice()
            PostSkillSettingDestination.GRAMMAR -> router.startGrammarPractice()
        }
    }

    companion object {
        /**
         * Maps each language's display name, written in that language, to its enum value; a lookup
         * needs the exact label, and an unknown label gets null from the map.
         */
        val languageLabelToTranslationLanguage =
            mapOf(
                "العربية" to StudentSkillPracticeSetting.TranslationLanguage.ARABIC,
                "español" to StudentSkillPracticeSetting.TranslationLanguage.SPANISH,
                "français" to StudentSkillPracticeSetting.TranslationLanguage.FRENCH,
                "italiano" to StudentSkillPracticeSetting.TranslationLanguage.ITALIAN,
                "日本語" to StudentSkillPracticeSetting.TranslationLanguage.JAPANESE,
                "한국어" to StudentSkillPracticeSetting.TranslationLanguage.KOREAN,
                "Polski" to StudentSkillPracticeSetting.TranslationLanguage.POLISH,
                "português" to StudentSkillPracticeSetting.TranslationLanguage.PORTUGUESE,
                "Türkçe" to StudentSkillPracticeSetting.TranslationLanguage.TURKISH,
                "中文(简体)" to StudentSkillPracticeSetting.TranslationLanguage.CHINESE_SIMPLIFIED,
                "中文(繁體)" to StudentSkillPracticeSetting.TranslationLanguage.CHINESE_TRADITIONAL,
            )
    }
}
