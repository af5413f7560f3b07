/*
 * Drives the screen where a student picks a proficiency level and a translation language, and
 * saves those choices when asked. On its first call, loadData starts one flow that combines the
 * loaded setting and profile with three selection state flows and publishes the resulting
 * StudentSkillPracticeSettingsUiState through uiState; later calls only refresh the loader. Each
 * combined emission also stores a write-back lambda holding that emission's selections, which
 * updateSettingsIfNecessary runs once in applicationScope. When loaded data already holds both a
 * level and a language, the router skips straight to the review lesson.
 */
package com.quavavex.feature.vocab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.load
import com.quavavex.domain.studentprofile.UpdateProficiencyLevelAction
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting.TranslationLanguage
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StudentSkillPracticeSettingViewModel @Inject constructor(
    private val studentSkillPracticeSettingDomainModelDataLoader: StudentSkillPracticeSettingDomainModelDataLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val applicationScope: CoroutineScope,
    private val studentSkillPracticeSettingRepository: StudentSkillPracticeSettingRepository,
    private val updateProficiencyLevelAction: UpdateProficiencyLevelAction,
    private val createStudentSkillPracticeSettingAction: CreateStudentSkillPracticeSettingAction,
    private val router: VocabRouter,
) : ViewModel() {

    /**
     * Set only inside the lazy initializer, so loadData can tell a first call (start collecting)
     * from later ones (refresh).
     */
    private var dataInitialized = false

    /**
     * Stays null until the first successful emission, so updateSettingsIfNecessary does nothing
     * before data has loaded.
     */
    private var updateSettingsHandlerAction: (() -> Unit)? = null

    /**
     * The lazy body reads selectedProficiencyLevel, showLanguages and _uiState, which are declared
     * below; that works only because the body runs on first access, after construction has
     * finished.
     */
    val initialize: Job by lazy {
        dataInitialized = true
        val settingsAndProfileFlow =
            load(studentSkillPracticeSettingDomainModelDataLoader, false)
                .onEach {
                    // Runs on every successful emission, including those caused by later refresh()
                    // calls. Through the flowOn just below, it runs on the main dispatcher.
                    if (it is Result.Success && it.data.studentSkillPracticeSetting?.translationLanguage != null && it.data.studentProfile?.proficiencyLevel != null) {
                        // the user already has a proficiency level and a translation language, so skip ahead
                        router.skipToReviewLesson()
                    }
                }
                .flowOn(dispatcherProvider.main())

        combine(
            settingsAndProfileFlow,
            selectedProficiencyLevel,
            selectedLanguage,
            showLanguages,
        ) { results, proficiencyLevel, selectedTranslationLanguage, enableShowLanguages ->
            results.mapSuccess { data ->
                val currentProficiencyLevel = data.studentProfile?.proficiencyLevel
                val currentLanguage =
                    data.studentSkillPracticeSetting?.translationLanguage
                // Seeds an empty selection with the stored value. The write re-triggers combine
                // with that value; if the stored value is also null, the StateFlow keeps its equal
                // value and no new emission follows.
                if (proficiencyLevel == null) {
                    selectedProficiencyLevel.value = data.studentProfile?.proficiencyLevel
                }
                if (selectedTranslationLanguage == null) {
                    selectedLanguage.value =
                        data.studentSkillPracticeSetting?.translationLanguage
                }

                // Captures this emission's selections and loaded data. Each new emission replaces
                // the lambda, so only the latest selection is written.
                updateSettingsHandlerAction = suspend@{
                    // Runs in applicationScope so the writes still finish after this ViewModel is
                    // cleared. The supervisorScope keeps a failure in one child from cancelling the
                    // other.
                    applicationScope.launch(dispatcherProvider.default() + SupervisorJob()) { supervisorScope {
                        launch {
                            // For example, a stored level equal to the selection skips the call. A
                            // different non-null selection is written, and a null selection is
                            // never written.
                            if (proficiencyLevel != null && currentProficiencyLevel != proficiencyLevel) {
                                updateProficiencyLevelAction.execute(proficiencyLevel)
                            }
                        }

                        launch {
                            selectedTranslationLanguage?.let { language ->
                                if (currentLanguage != language) {
                                    // With no stored setting record, one is created for the
                                    // language; otherwise the existing record is updated by its
                                    // id, which is checked non-null just above.
                                    if (data.studentSkillPracticeSetting == null) {
                                        createStudentSkillPracticeSettingAction.execute(
                                            CreateStudentSkillPracticeSettingAction.Parameters(
                                                language,
                                            ),
                                        )
                                    } else {
                                        studentSkillPracticeSettingRepository.updateSetting(
                                            data.studentSkillPracticeSetting!!.id,
                                            language,
                                        )
                                    }
                                }
                            }
                        }
                    } }
                }

                StudentSkillPracticeSettingsUiState(
                    progressIndicator = false,
                    navigateToFillInTheBlanks = {
                        router.goToReviewLesson()
                    },
                    nextButtonEnabled = proficiencyLevel != null && selectedTranslationLanguage != null,
                    showLanguages = {
                        showLanguages.value = true
                    },
                    sortingOptions = data.levelSortingQuestions.questions.map {
                        LevelSortingOptionUiState(
                            isSelected = proficiencyLevel == it.proficiencyLevel,
                            title = it.optionName,
                            subtitle = it.question,
                            key = it.proficiencyLevel,
                        )
                    }.toImmutableList(),
                    onSortingOptionSelected = { option ->
                        selectedProficiencyLevel.value = option.key
                    },
                    languageLabels = languageLabelToTranslationLanguage.keys.toImmutableList(),
                    selectedLanguageIndex = selectedTranslationLanguage?.let {
                        // mapOf keeps insertion order, so indices in values line up with
                        // languageLabels. SPANISH gives 1, matching "español" at index 1, and a
                        // language not in the map gives -1 as well.
                        languageLabelToTranslationLanguage.values.indexOf(it)
                    } ?: -1,
                    enableShowLanguages = enableShowLanguages,
                    onLanguageSelected = {
                        selectedLanguage.value =
                            languageLabelToTranslationLanguage[it]
                        showLanguages.value = false
                    },
                    cancelShowLanguages = {
                        showLanguages.value = false
                    },
                )
            }
        }.map {
            // Emissions that are not Success leave the previous state in place, so the progress
            // indicator stays on until the first success. Collection runs in viewModelScope and
            // stops when the ViewModel is cleared.
            if (it is Result.Success) _uiState.value = it.data
        }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    /**
     * Starts with only the progress indicator shown, before any data arrives.
     */
    private val _uiState = MutableStateFlow(
        StudentSkillPracticeSettingsUiState(progressIndicator = true),
    )
    val uiState: StateFlow<StudentSkillPracticeSettingsUiState> = _uiState.asStateFlow()

    /**
     * Each of these three flows feeds combine, so writing any of them rebuilds the UI state.
     */
    private val selectedProficiencyLevel: MutableStateFlow<String?> = MutableStateFlow(null)
    private val selectedLanguage: MutableStateFlow<TranslationLanguage?> = MutableStateFlow(null)
    private val showLanguages: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Reading initialize runs the lazy body once, which starts collection.
     */
    fun loadData() {
        if (dataInitialized) {
            studentSkillPracticeSettingDomainModelDataLoader.refresh()
        } else {
            initialize
        }
    }

    /**
     * Clearing after invoking makes each stored lambda run at most once. A second call does
     * nothing until a new emission stores a fresh lambda.
     */
    fun updateSettingsIfNecessary() {
        updateSettingsHandlerAction?.invoke()
        updateSettingsHandlerAction = null
    }

    companion object {
        /**
         * The insertion order here sets both the order of labels shown and the index reported as
         * selectedLanguageIndex.
         */
        val languageLabelToTranslationLanguage =
            mapOf(
                "العربية" to TranslationLanguage.ARABIC,
                "español" to TranslationLanguage.SPANISH,
                "français" to TranslationLanguage.FRENCH,
                "italiano" to TranslationLanguage.ITALIAN,
                "日本語" to TranslationLanguage.JAPANESE,
                "한국어" to TranslationLanguage.KOREAN,
                "Polski" to TranslationLanguage.POLISH,
                "português" to TranslationLanguage.PORTUGUESE,
                "Türkçe" to TranslationLanguage.TURKISH,
                "中文(简体)" to TranslationLanguage.CHINESE_SIMPLIFIED,
                "中文(繁體)" to TranslationLanguage.CHINESE_TRADITIONAL,
            )
    }
}
