/*
 * Runs the home-screen learning targets card. It merges the student tier, the loaded learning
 * target data and several private MutableStateFlows into one LearningTargetsCardUiState, shared
 * eagerly in this use case's own coroutine scope. Each UI callback either writes to one of those
 * flows or launches a coroutine that calls an action (accept, create, mark complete, GPT
 * translate) and writes the outcome back, which makes the combined state recompute. The edit
 * bottom sheet, card translation, accept flow, mark-complete dialog and celebration dialog each
 * keep their own state. onCleared cancels the supervisor job that every launched coroutine runs
 * under.
 */
package com.quavavex.feature.home.learningtargets

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.studentlearningtargets.AcceptStudentLearningTargetAction
import com.quavavex.data.studentlearningtargets.CreateStudentLearningTargetAction
import com.quavavex.data.studentlearningtargets.MarkCompleteStudentLearningTargetAction
import com.quavavex.data.studentlearningtargets.StudentLearningTargetDataLoader
import com.quavavex.domain.core.load
import com.quavavex.domain.translate.gpt.GptTranslateAction
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.environment.Environment
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.HomeRouter
import com.quavavex.feature.home.InstrumentationEvents
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.featureflag.FeatureFlagName
import com.quavavex.service.studentlearningtargets.StudentLearningTargetRequest
import com.quavavex.uicomponent.ToastState
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.showTranslation
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Serves as the CoroutineScope for all of its own work. coroutineContext pairs a SupervisorJob
 * with the default dispatcher, so one failing launch does not cancel its siblings or the shared
 * card state.
 */
class LearningTargetsCardUseCase
@Inject
constructor(
  private val dataLoader: StudentLearningTargetDataLoader,
  private val gptTranslateAction: GptTranslateAction,
  private val createAction: CreateStudentLearningTargetAction,
  private val acceptAction: AcceptStudentLearningTargetAction,
  private val markCompleteAction: MarkCompleteStudentLearningTargetAction,
  private val dispatcherProvider: DispatcherProvider,
  private val studentTierDataLoader: StudentTierDataLoader,
  private val homeRouter: HomeRouter,
  private val learningTargetsCardRouter: LearningTargetsCardRouter,
  private val featureFlagManager: FeatureFlagManager,
  private val resourceManager: ResourceManager,
  private val loggingManager: LoggingManager,
  private val environment: Environment,
) : HomeCardUseCase<HomeCardUiState> {

  companion object {
    /**
     * Source language for card translation, and the English side of translation in the edit sheet.
     */
    private const val ENGLISH_LANGUAGE_CODE = "en"
    private const val LEARN_MORE_URL =
      "https://studentsupport.example/hc/articles/44705249949453"
    /**
     * Slot count for the edit sheet. The padding helpers fill shorter title lists with empty
     * strings up to this size and cut longer lists down to it.
     */
    private const val MAX_TARGETS = 3

    /**
     * Only Chinese keeps a region. Locale("zh", "HK") yields zh_CN, while Locale("es", "MX")
     * yields es because the country is dropped.
     */
    private fun Locale.toQuavavexLanguageId(): String {
      // Chinese is mapped to regional ids; other languages use the bare language code.
      return when (language) {
        "zh" -> if (country == "TW") "zh_TW" else "zh_CN"
        else -> language
      }
    }
  }

  // Keeps the suggested-card view event to at most one log per instance. It is set inside the
  // combine transform, so later emissions of a suggested card do not log again.
  private var suggestedCardViewedLogged = false

  // Card-level translation. Translating blocks repeat requests, and Translated carries titles that
  // override the loaded ones in the UI state.
  private val translationState = MutableStateFlow<TranslationState>(TranslationState.Original)

  // Non-null only while the edit sheet is open. A null value gives a null bottomSheetState.
  private val editState = MutableStateFlow<EditInternalState?>(null)

  // One toast slot shared by save success, edit translation failure and mark-complete failure. An
  // accept toast takes priority when both are set.
  private val editToastState = MutableStateFlow<ToastState?>(null)
  // optimisticTargets holds the titles returned by the accept call, so the card can show them
  // before the refreshed data arrives.
  private val acceptState = MutableStateFlow<AcceptInternalState>(AcceptInternalState())
  // Non-null while the mark-complete confirmation dialog is open for one target.
  private val markCompleteState = MutableStateFlow<MarkCompleteInternalState?>(null)
  // Set after a successful mark-complete. It stays true until the student picks set-new or
  // not-now.
  private val celebrationVisible = MutableStateFlow(false)

  private val supervisorJob = SupervisorJob()

  // Cancelling stops every coroutine launched here, including the eagerly shared card state and
  // any in-flight action calls.
  override fun onCleared() {
    super.onCleared()
    supervisorJob.cancel()
  }

  override val coroutineContext: CoroutineContext
    get() = supervisorJob + dispatcherProvider.default()

  // Built lazily, so combine and stateIn first run on first access. Eager sharing then collects
  // the sources until supervisorJob is cancelled, and the state starts as loading until the first
  // combined value arrives.
  override val homeCardUiState: Flow<HomeCardUiState> by lazy {
    // The typed combine overloads stop at five flows. The four interaction flows are therefore
    // merged into nested Pairs and unpacked below.
    combine(
      studentTierDataLoader.load(Unit, false),
      dataLoader.load(
        StudentLearningTargetDataLoader.Params(1, -1),
        false,
      ),
      translationState,
      editState,
      combine(acceptState, editToastState, markCompleteState, celebrationVisible) {
          accept, editToast, markComplete, celebration ->
        Pair(Pair(accept, editToast), Pair(markComplete, celebration))
      },
    ) { tier, targets, translation, edit, interaction ->
      val (acceptAndToast, markAndCelebration) = interaction
      val (accept, editToast) = acceptAndToast
      val (markComplete, celebration) = markAndCelebration
      // Loading and failure look the same here: the card is hidden until the targets are
      // Success.
      if (targets !is Result.Success) {
        return@combine hideCard()
      }
      // Without any targets the card invites the student to a pro tutor.
      val learningTarget = targets.data.firstOrNull()
        ?: return@combine LearningTargetsCardUiState(onFindProTutorClick = homeRouter.onShowTutors)
      // Only the first loaded entry is used, and any further entries are ignored.
      val titles = learningTarget.learningTargets.map { it.title }.toImmutableList()
      // Targets that the student hasn't accepted yet are the suggested ones.
      val isSuggested = learningTarget.accepted != true

      // Log the suggested card view only once
      if (isSuggested && !suggestedCardViewedLogged) {
        suggestedCardViewedLogged = true
        loggingManager.logEvent(
          InstrumentationEvents.LEARNING_TARGETS_SUGGESTED_CARD_VIEWED,
          LoggingMetadata().apply {
            // Counts the suggested titles, for example 3 for a full suggestion set.
            putOrRemove("target_count", titles.size)
          },
        )
      }

      // An entry with no titles is EMPTY even if it was not accepted. Otherwise accepted == true
      // gives ACTIVE, and false or null gives SUGGESTED. Shown titles come from the first
      // available of three sources: translated titles, then the accepted titles from acceptState
      // (only while the entry still reads as suggested), then the loaded titles.
      LearningTargetsCardUiState(
        type = if (titles.isEmpty()) LearningTargetType.EMPTY else if (isSuggested) LearningTargetType.SUGGESTED else LearningTargetType.ACTIVE,
        targets = (translation as? TranslationState.Translated)?.targets ?: accept.optimisticTargets?.takeIf { isSuggested } ?: titles,
        isTranslated = translation is TranslationState.Translated,
        isTranslating = translation is TranslationState.Translating,
        showTranslateButton = showTranslation(),
        isAccepting = accept.isAccepting,
        acceptError = accept.isError,
        learnMoreUrl = LEARN_MORE_URL,
        completedCount = learningTarget.completedTargets.size,
        isCompletionEnabled = featureFlagManager.contains(FeatureFlagName.LEX_199_LEARNING_TARGET_COMPLETION),
        markCompleteDialog = markComplete?.let {
          // Both dialog callbacks ignore taps while the request is loading, so one confirm sends
          // one request.
          MarkCompleteDialogUiState(
            isLoading = it.isLoading,
            onConfirm = ::onConfirmMarkComplete,
            onDismiss = ::onDismissMarkComplete,
          )
        },
        celebrationDialog = if (celebration) {
          // The celebration button and the card's set-new-targets button both open the edit sheet
          // with the current titles and version.
          CelebrationDialogUiState(
            onSetNewTargetClick = { onCelebrationSetNew(titles, learningTarget.version) },
            onDismiss = ::onCelebrationDismiss,
          )
        } else {
          null
        },
        onEditClick = { onEditClick(titles, learningTarget.version) },
        onFindProTutorClick = homeRouter.onShowTutors,
        onTranslateClick = { onTranslateClick(titles, isSuggested) },
        onAcceptClick = { onAcceptClick(learningTarget.id) },
        onModifyClick = { onModifyClick(titles, learningTarget.version) },
        onLearnMoreClick = ::onLearnMoreClick,
        onMarkCompleteClick = { index -> onMarkCompleteCheckboxClick(learningTarget.id, index, titles) },
        onViewCompletedClick = ::onViewCompletedClick,
        onSetNewTargetsClick = { onCelebrationSetNew(titles, learningTarget.version) },
        isLoading = false,
        toastState = accept.toastState ?: editToast,
        bottomSheetState = edit?.toBottomSheetState(),
      )
    }.stateIn(
      scope = this,
      started = SharingStarted.Eagerly,
      initialValue = LearningTargetsCardUiState(isLoading = true),
    )
  }

  // Ignores taps while a request is in flight or when the entry has no id. A new attempt replaces
  // the whole state, which drops an earlier error, toast and optimistic titles.
  private fun onAcceptClick(targetId: String?) {
    val state = acceptState.value
    if (state.isAccepting || targetId == null) return

    acceptState.value = AcceptInternalState(isAccepting = true, isError = false)
    launch {

      when (val result =
        acceptAction.execute(AcceptStudentLearningTargetAction.Params(targetId))) {
        is Result.Success -> {
          // Uses the titles from the accept response, not the card's titles, for both the logged
          // count and the optimistic display.
          val acceptedTitles = result.data.learningTargets.map { it.title }.toImmutableList()

          loggingManager.logEvent(
            InstrumentationEvents.LEARNING_TARGETS_SUGGESTIONS_ACCEPTED,
            LoggingMetadata().apply {
              putOrRemove("target_count", acceptedTitles.size)
            },
          )

          // Reset translation state after accepting
          translationState.value = TranslationState.Original

          val toastMessage = resourceManager.getString(R.string.learning_targets_accepted_toast)
          acceptState.value = AcceptInternalState(
            isAccepting = false,
            optimisticTargets = acceptedTitles,
            toastState = ToastState(
              message = toastMessage,
              onDismiss = { clearAcceptToast() },
            ),
          )

          // Refresh data after accept to get updated card state
          launch {
            refresh()
          }
        }

        else -> {
          // Any non-Success result counts as failure, and the result's toString is logged as the
          // error.
          loggingManager.logEvent(
            InstrumentationEvents.LEARNING_TARGETS_SUGGESTIONS_ACCEPT_FAILED,
            LoggingMetadata().apply {
              putOrRemove("error", result.toString())
            },
          )
          // Replacing the state also drops any optimistic titles or toast from an earlier accept.
          acceptState.value = AcceptInternalState(isAccepting = false, isError = true)
        }
      }
    }
  }

  private fun clearAcceptToast() {
    // Clears only the toast. isAccepting, isError and optimisticTargets are kept, so the card
    // keeps showing the accepted titles.
    acceptState.value = acceptState.value.copy(toastState = null)
  }

  private fun clearEditToast() {
    editToastState.value = null
  }

  // Opens the sheet in the language the card shows. For example, titles [A, B] pad to [A, B, ""].
  // If a translation [a, b] is on screen, the sheet starts from [a, b, ""], caches that as the
  // user language and caches [A, B, ""] as English, so the first Translate tap swaps back without
  // a call.
  private fun onEditClick(targets: ImmutableList<String>, version: Int) {
    // Pad to MAX_TARGETS so the sheet always shows all slots
    val padded = List(MAX_TARGETS) { index -> targets.getOrElse(index) { "" } }
      .toImmutableList()
    val currentTranslation = translationState.value
    if (currentTranslation is TranslationState.Translated) {
      // Start from the translated targets when the card shows a translation
      val paddedTranslation = List(MAX_TARGETS) { index ->
        currentTranslation.targets.getOrElse(index) { "" }
      }.toImmutableList()
      editState.value = EditInternalState(
        targets = paddedTranslation,
        versionToUpdate = version,
        isTranslated = true,
        cachedUserLanguage = paddedTranslation,
        cachedEnglish = padded,
        originalTargets = paddedTranslation,
        isModifyFromSuggestions = false,
      )
    } else {
      // Starting untranslated sets only the English cache, so the first Translate tap in the sheet
      // must call the translator.
      editState.value = EditInternalState(
        targets = padded,
        versionToUpdate = version,
        cachedEnglish = padded,
        originalTargets = padded,
        isModifyFromSuggestions = false,
      )
    }
  }

  // Sets up the sheet like onEditClick, but logs the modify tap and flags the session so a
  // successful save logs how many slots changed.
  private fun onModifyClick(targets: ImmutableList<String>, version: Int) {
    loggingManager.logEvent(InstrumentationEvents.LEARNING_TARGETS_SUGGESTIONS_MODIFY_TAPPED)
    val padded = List(MAX_TARGETS) { index -> targets.getOrElse(index) { "" } }
      .toImmutableList()
    val currentTranslation = translationState.value
    if (currentTranslation is TranslationState.Translated) {
      val paddedTranslation = List(MAX_TARGETS) { index ->
        currentTranslation.targets.getOrElse(index) { "" }
      }.toImmutableList()
      editState.value = EditInternalState(
        targets = paddedTranslation,
        versionToUpdate = version,
        isTranslated = true,
        cachedUserLanguage = paddedTranslation,
        cachedEnglish = padded,
        originalTargets = paddedTranslation,
        isModifyFromSuggestions = true,
      )
    } else {
      editState.value = EditInternalState(
        targets = padded,
        versionToUpdate = version,
        cachedEnglish = padded,
        originalTargets = padded,
        isModifyFromSuggestions = true,
      )
    }
  }

  // Writes one slot and marks the sheet dirty. The other language's cache is dropped because it no
  // longer matches, and the shown language's cache keeps its earlier snapshot. An index outside 0
  // to MAX_TARGETS - 1 throws.
  private fun onTargetChanged(index: Int, value: String) {
    val current = editState.value ?: return
    val updated = current.targets.toMutableList().apply { this[index] = value }
      .toImmutableList()
    editState.value = current.copy(
      targets = updated,
      isDirty = true,
      cachedEnglish = if (current.isTranslated) null else current.cachedEnglish,
      cachedUserLanguage = if (current.isTranslated) current.cachedUserLanguage else null,
    )
  }

  // Saves the text exactly as the sheet shows it, in whichever language that is, and drops blank
  // slots. For example, [A, "", C] saves two manual targets with the version captured when the
  // sheet opened.
  private fun onSaveClick() {
    val current = editState.value ?: return
    if (current.isSaving) return
    editState.value = current.copy(isSaving = true)
    launch {

      val params = CreateStudentLearningTargetAction.Params(
        current.targets
          .filter { it.isNotBlank() }
          .map { StudentLearningTargetRequest.LearningTarget(title = it, source = StudentLearningTargetRequest.Source("manual")) },
        current.versionToUpdate,
      )

      when (createAction.execute(params)) {
        is Result.Success -> {
          if (current.isModifyFromSuggestions) {
            // Compares each slot with the sheet's starting values. zip pairs all padded slots, so
            // clearing a filled slot counts as a change.
            val changedCount = current.targets
              .zip(current.originalTargets)
              .count { (new, original) -> new != original }
            loggingManager.logEvent(
              InstrumentationEvents.LEARNING_TARGETS_SUGGESTIONS_MODIFIED,
              LoggingMetadata().apply {
                putOrRemove("targets_changed_count", changedCount)
              },
            )
          }
          // Closes the sheet and returns the card to untranslated titles before the data reloads.
          editState.value = null
          translationState.value = TranslationState.Original
          val message = resourceManager.getString(R.string.learning_targets_updated_toast)
          editToastState.value = ToastState(
            message = message,
            onDismiss = { clearEditToast() },
          )
          dataLoader.refresh()
        }
        else -> {
          // Copies the latest sheet state rather than the captured one, so edits made during the
          // save are kept. If the sheet was dismissed meanwhile, it stays closed.
          editState.value = editState.value?.copy(isSaving = false, isError = true)
        }
      }
    }
  }

  // Keeps the card in step with the sheet's language. A translated sheet with cached user-language
  // text puts that text on the card, and an English sheet clears the card translation. A
  // translated sheet with no user-language cache leaves the card unchanged.
  private fun dismissEdit() {
    val current = editState.value ?: return
    // If user is cancelling while translated, restore the translation display
    if (current.isTranslated && current.cachedUserLanguage != null) {
      // Filter out empty slots and use a stable translated snapshot.
      val filteredTranslation = current.cachedUserLanguage
        .filter { it.isNotBlank() }
        .toImmutableList()
      // An all-blank translation is not shown, and the card keeps its earlier state.
      if (filteredTranslation.isNotEmpty()) {
        translationState.value = TranslationState.Translated(filteredTranslation)
      }
    } else if (!current.isTranslated) {
      // User was editing English layer — just clear
      translationState.value = TranslationState.Original
    }
    editState.value = null
  }

  private fun EditInternalState.toBottomSheetState() = EditLearningTargetsBottomSheetState(
    targets = targets,
    originalTargets = originalTargets,
    isSaving = isSaving,
    isTranslating = isTranslating,
    isTranslated = isTranslated,
    isError = isError,
    showTranslateButton = showTranslation(),
    onTargetChanged = ::onTargetChanged,
    onSaveClick = ::onSaveClick,
    onCancelClick = ::dismissEdit,
    onDismiss = ::dismissEdit,
    onTranslateClick = ::onEditTranslateClick,
  )

  // Toggles the sheet between English and the device language. It reuses a cached snapshot when it
  // can and calls the translator otherwise.
  private fun onEditTranslateClick() {
    val current = editState.value ?: return
    if (current.isTranslating) {
      return
    }
    val targetLanguageId = Locale.getDefault().toQuavavexLanguageId()
    // If text hasn't been edited, use the cached snapshot matching the current
    // display state to avoid redundant API calls and to keep Translate symmetric
    // (translating twice returns to the original values).
    val currentSnapshot = if (current.isTranslated) {
      current.cachedEnglish
    } else {
      current.cachedUserLanguage
    }
    // Suppose the sheet shows English [A, B, ""], is not dirty, and has cachedUserLanguage [a, b,
    // ""]. A tap sets targets to [a, b, ""], sets isTranslated to true and keeps [A, B, ""] as
    // cachedEnglish, with no network call.
    if (!current.isDirty && currentSnapshot != null) {
      editState.value = current.copy(
        targets = currentSnapshot,
        isTranslated = !current.isTranslated,
        cachedUserLanguage = if (current.isTranslated) current.targets else currentSnapshot,
        cachedEnglish = if (current.isTranslated) currentSnapshot else current.targets,
      )
      return
    }
    // Direction follows the shown language: a translated sheet goes back to English, and an
    // English sheet goes to the device language.
    val fromLanguage = if (current.isTranslated) targetLanguageId else ENGLISH_LANGUAGE_CODE
    val toLanguage = if (current.isTranslated) ENGLISH_LANGUAGE_CODE else targetLanguageId

    launch {
      editState.value = current.copy(isTranslating = true)

      var hasError = false
      // Slots are translated one at a time in order. Blank slots are copied unchanged and make no
      // call.
      val translated = current.targets.map { text ->
        if (text.isBlank()) {
          text
        } else {
          when (
            val result = gptTranslateAction.execute(
              GptTranslateAction.Params(
                input = text,
                fromLanguage = fromLanguage,
                toLanguage = toLanguage,
              ),
            )
          ) {
            is Result.Success -> {
              result.data.translation
            }

            else -> {
              // A failed slot keeps its source text, but any failure throws away the whole result
              // below.
              hasError = true
              text
            }
          }
        }
      }.toImmutableList()

      if (hasError) {
        // On failure the sheet keeps its text and language. Only the spinner stops, and the shared
        // toast shows the error.
        editState.value = editState.value?.copy(isTranslating = false)
        editToastState.value = ToastState(
          message = resourceManager.getString(R.string.translation_error),
          onDismiss = { editToastState.value = null },
        )
      } else {
        // Success stores both languages as caches and clears isDirty, so the next tap swaps back
        // without a call.
        editState.value = editState.value?.copy(
          targets = translated,
          isTranslating = false,
          isTranslated = !current.isTranslated,
          cachedUserLanguage = if (current.isTranslated) current.targets else translated,
          cachedEnglish = if (current.isTranslated) translated else current.targets,
          isDirty = false,
        )
      }
    }
  }

  private fun onLearnMoreClick() {
    loggingManager.logEvent(InstrumentationEvents.LEARNING_TARGETS_SUGGESTED_LEARN_MORE_TAPPED)
  }

  // Toggles the card between loaded English titles and a device-language translation. The
  // translate tap is logged only for suggested cards.
  private fun onTranslateClick(
    originalTargets: ImmutableList<String>,
    isSuggestedState: Boolean,
  ) {
    if (isSuggestedState) {
      loggingManager.logEvent(InstrumentationEvents.LEARNING_TARGETS_SUGGESTIONS_TRANSLATE_TAPPED)
    }
    when (val state = translationState.value) {
      is TranslationState.Translated -> {
        // Going back to English is immediate and makes no request.
        translationState.value = TranslationState.Original
      }

      TranslationState.Translating -> {
        // Already translating
      }

      TranslationState.Original -> {
        // compareAndSet lets the Original-to-Translating step happen at most once, so two fast
        // taps start a single translation.
        val transitioned = translationState.compareAndSet(
          expect = TranslationState.Original,
          update = TranslationState.Translating,
        )
        if (transitioned) {
          launch {
            val languageId = Locale.getDefault().toQuavavexLanguageId()
            var hasError = false
            // Unlike the sheet, the card sends every title to the translator, including blank
            // ones.
            val translated = originalTargets.map { text ->
              val result = gptTranslateAction.execute(
                GptTranslateAction.Params(
                  input = text,
                  fromLanguage = ENGLISH_LANGUAGE_CODE,
                  toLanguage = languageId,
                ),
              )
              if (result is Result.Success) {
                result.data.translation
              } else {
                hasError = true
                text
              }
            }.toImmutableList()
            // One failed title drops the whole translation and returns to Original. No toast is
            // shown at this level.
            translationState.value = if (hasError) {
              TranslationState.Original
            } else {
              TranslationState.Translated(translated)
            }
          }
        }
      }
    }
  }

  private fun hideCard(): LearningTargetsCardUiState =
    LearningTargetsCardUiState(
      isLoading = true,
      hideCard = true,
    )

  // Reloads learning target data only. Tier data is not refreshed here.
  override suspend fun refresh() {
    dataLoader.refresh()
  }

  // Does nothing, and logs nothing, for an entry without an id or an index outside the title list.
  // Otherwise it logs the tap and opens the confirm dialog for that slot.
  private fun onMarkCompleteCheckboxClick(
    targetId: String?,
    targetIndex: Int,
    targets: ImmutableList<String>,
  ) {
    if (targetId == null) return
    val title = targets.getOrNull(targetIndex) ?: return
    loggingManager.logEvent(
      InstrumentationEvents.LEARNING_TARGETS_MARK_COMPLETE_TAPPED,
      LoggingMetadata().apply {
        putOrRemove("target_title", title)
        putOrRemove("target_index", targetIndex)
        putOrRemove("target_count", targets.size)
      },
    )
    markCompleteState.value = MarkCompleteInternalState(
      targetId = targetId,
      targetTitle = title,
      targetIndex = targetIndex,
    )
  }

  // The captured state supplies the id and index, so the request matches the dialog the student
  // confirmed.
  private fun onConfirmMarkComplete() {
    val current = markCompleteState.value ?: return
    if (current.isLoading) return
    markCompleteState.value = current.copy(isLoading = true)
    launch {
      when (markCompleteAction.execute(MarkCompleteStudentLearningTargetAction.Params(current.targetId, current.targetIndex))) {
        is Result.Success -> {
          loggingManager.logEvent(
            InstrumentationEvents.LEARNING_TARGETS_MARK_COMPLETE_CONFIRMED,
            LoggingMetadata().apply {
              putOrRemove("target_title", current.targetTitle)
              putOrRemove("target_index", current.targetIndex)
            },
          )
          markCompleteState.value = null
          // The confirm dialog closes and the celebration opens before the reload, which brings in
          // the updated completedTargets for completedCount.
          celebrationVisible.value = true
          dataLoader.refresh()
        }
        else -> {
          loggingManager.logEvent(
            InstrumentationEvents.LEARNING_TARGETS_MARK_COMPLETE_FAILED,
            LoggingMetadata().apply {
              putOrRemove("target_title", current.targetTitle)
            },
          )
          // On failure the dialog also closes, and the error goes to the shared toast slot.
          markCompleteState.value = null
          val message = resourceManager.getString(R.string.learning_targets_mark_complete_error)
          editToastState.value = ToastState(
            message = message,
            onDismiss = { editToastState.value = null },
          )
        }
      }
    }
  }

  // Dismissal is refused while the confirm request runs, so the dialog cannot close under a
  // pending call.
  private fun onDismissMarkComplete() {
    val current = markCompleteState.value ?: return
    if (current.isLoading) return
    loggingManager.logEvent(
      InstrumentationEvents.LEARNING_TARGETS_MARK_COMPLETE_DISMISSED,
      LoggingMetadata().apply {
        putOrRemove("target_title", current.targetTitle)
        putOrRemove("target_index", current.targetIndex)
      },
    )
    markCompleteState.value = null
  }

  // Hides the celebration, then opens the edit sheet from the titles and version captured with the
  // card state that offered this button.
  private fun onCelebrationSetNew(originalTargets: ImmutableList<String>, version: Int) {
    loggingManager.logEvent(InstrumentationEvents.LEARNING_TARGETS_CELEBRATION_SET_NEW_TAPPED)
    celebrationVisible.value = false
    onEditClick(originalTargets, version)
  }

  private fun onCelebrationDismiss() {
    loggingManager.logEvent(InstrumentationEvents.LEARNING_TARGETS_CELEBRATION_NOT_NOW_TAPPED)
    celebrationVisible.value = false
  }

  // Only logs and delegates navigation. No card state changes.
  private fun onViewCompletedClick() {
    loggingManager.logEvent(InstrumentationEvents.LEARNING_TARGETS_VIEW_COMPLETED_TAPPED)
    learningTargetsCardRouter.onViewCompletedClick()
  }

}
