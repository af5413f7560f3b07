/*
 * Turns the picked home cards, the header, the IELTS flag, the survey flag, the WeChat binding
 * state and its own snackbar into one screen state that stays live for the view model's lifetime.
 * Cards load again when they are first picked, on every tick while the screen polls, when the
 * device comes back online, and when a lesson is booked. Onboarding states and happy moments are
 * turned into navigation through the router. The screen must call poll while it is started,
 * because ticks and WeChat authorization only happen inside poll.
 */
package com.quavavex.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.gst.SentimentTracker
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.calendar.SyncCalendarAction
import com.quavavex.domain.lesson.GetLessonByIdUseCase
import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.domain.promo.GetPromoBannerUseCase
import com.quavavex.domain.promo.PromoState
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader
import com.quavavex.domain.userhappymoment.UserHappyMomentObserver
import com.quavavex.feature.home.onboardingmodal.OnboardingModalLauncher
import com.quavavex.feature.home.topbar.HomeHeaderUiState
import com.quavavex.feature.home.topbar.HomeHeaderUiStateUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.lib.coroutine.TickerHandler
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.network.NetworkMonitor
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.domain.AuthorizeWechatUseCase
import com.quavavex.social.wechat.domain.CheckWechatBindingUseCase
import com.quavavex.storage.LocalStorage
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.utils.ResourceManager
import com.quavavex.ws.watch.Watcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home screen: the cards that [GetHomeCardsUseCase] picks for the display user, each built by
 * its own use case, in that order, hidden cards left out. The dashboards add the header; a card's
 * toast, snackbar, dialog or bottom sheet is shown by the screen.
 */
@HiltViewModel
class HomeV2ViewModel @Inject constructor(
    applicationScope: CoroutineScope,
    private val tickerHandler: TickerHandler,
    getHomeCardsUseCase: GetHomeCardsUseCase,
    private val useCaseByHomeCardListItem: Map<Class<out HomeCardListItem>, HomeCardUseCase<HomeCardUiState>>,
    private val dispatcherProvider: DispatcherProvider,
    onboardingModalLauncher: OnboardingModalLauncher,
    private val userSessionManager: UserSessionManager,
    userRepository: UserRepository,
    private val getLessonByIdUseCase: GetLessonByIdUseCase,
    getPromoBannerUseCase: GetPromoBannerUseCase,
    private val homeResource: HomeResource,
    private val router: HomeRouter,
    sentimentTracker: SentimentTracker,
    private val appReviewEnabledUseCase: AppReviewEnabledUseCase,
    showTestimonialDataLoader: ShowTestimonialDataLoader,
    watcher: Watcher,
    happyMomentFactory: UserHappyMomentObserver.Factory,
    networkMonitor: NetworkMonitor,
    private val resourceManager: ResourceManager,
    val nuxOnboardingStateObserver: NuxOnboardingStateObserver,
    iaEnabledUseCase: IAEnabledUseCase,
    private val homeHeaderUiStateUseCase: HomeHeaderUiStateUseCase,
    private val localStorage: LocalStorage,
    private val syncCalendarAction: SyncCalendarAction,
    private val checkWechatBindingUseCase: CheckWechatBindingUseCase,
    private val authorizeWechatUseCase: AuthorizeWechatUseCase,
) : ViewModel() {

    /** The home screen's own snackbar (a booked group lesson); cards bring their own. */
    private val snackbarState = MutableStateFlow<SnackbarState?>(null)

    /** The use cases of the cards on screen, in their order; null until the cards are picked. */
    private val homeCardUseCases: StateFlow<List<HomeCardUseCase<HomeCardUiState>>?> =
        getHomeCardsUseCase()
            .map { items -> items.mapNotNull { useCaseByHomeCardListItem[it::class.java] } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each new list of use cases refreshes every card in its own coroutine, and flatMapLatest
     * drops the previous combination. The leading null keeps the screen loading until every card
     * flow has emitted once. For example, with three use cases where the second reports hideCard,
     * the list holds the first and third cards in their original order.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val homeCards: Flow<ImmutableList<HomeCardUiState>?> =
        homeCardUseCases
            .filterNotNull()
            .onEach { useCases -> useCases.forEach { viewModelScope.launch { it.refresh() } } }
            .flatMapLatest { useCases ->
                if (useCases.isEmpty()) {
                    // An empty list ends loading at once with no cards, instead of handing zero
                    // flows to combine.
                    flowOf<ImmutableList<HomeCardUiState>?>(persistentListOf())
                } else {
                    combine(useCases.map { it.homeCardUiState }) { states ->
                        states.filterNot { it.hideCard }.toImmutableList()
                    }
                }
            }
            .onStart { emit(null) }

    /**
     * The header exists only while the IA experiment is on; it starts as null until the header use
     * case emits, and it drops back to null if the flag turns off.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val homeHeader: Flow<HomeHeaderUiState?> = iaEnabledUseCase.isEnabled().flatMapLatest { isEnabled ->
        if (isEnabled) homeHeaderUiStateUseCase().map<HomeHeaderUiState, HomeHeaderUiState?> { it }.onStart { emit(null) } else flowOf(null)
    }

    /**
     * Built with a nested combine because the outer one already takes five flows; the inner one
     * packs the cards, the IA flag and the header into a Triple. The screen's own snackbar takes
     * priority over any card's snackbar. Toasts, dialogs and sheets come from the first card that
     * has one, so an earlier card wins. For example, cards [TopActionSection, Course] set
     * shouldOverlapHeader. The IELTS flag is null when there is no display user, and the survey
     * flag is false until the tracker emits.
     */
    val uiState: StateFlow<HomeV2UiState> =
        combine(
            combine(homeCards, iaEnabledUseCase.isEnabled(), homeHeader, ::Triple),
            userSessionManager.displayUserFlow.map { it?.hasActiveIeltsPlan() }.distinctUntilChanged(),
            sentimentTracker.showSurvey.onStart { emit(false) },
            checkWechatBindingUseCase.wechatBindingState,
            snackbarState,
        ) { (cards, isIaEnabled, header), isIeltsSubscriber, showGstSurvey, wechatBindingUiState, snackbar ->
            HomeV2UiState(
                isIAExperimentEnabled = isIaEnabled,
                isLoading = cards == null,
                isIeltsSubscriber = isIeltsSubscriber,
                showGstSurvey = showGstSurvey,
                shouldOverlapHeader = cards?.firstOrNull()?.id == HomeCardListItem.TopActionSection,
                toastState = cards?.firstNotNullOfOrNull { it.toastState },
                snackbarState = snackbar ?: cards?.firstNotNullOfOrNull { it.snackbarState },
                dialogState = cards?.firstNotNullOfOrNull { it.dialogState },
                wechatBindingUiState = wechatBindingUiState,
                bottomSheetState = cards?.firstNotNullOfOrNull { it.bottomSheetState },
                homeHeaderUiState = header,
                homeCardUiStateList = cards ?: persistentListOf(),
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, HomeV2UiState(isLoading = true))

    /** The promo banner under the cards. */
    val promoState: StateFlow<PromoState> =
        getPromoBannerUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, PromoState())

    /**
     * Runs once per view model: it may open the onboarding modal, routes onboarding states, and
     * asks for an app rating on happy moments only on builds where app review is enabled.
     */
    init {
        onboardingModalLauncher.launchModalIfEligible()
        nuxOnboardingStateObserver.onboardingState
            .onEach(::onNuxOnboardingState)
            .launchIn(viewModelScope)
        // The check runs for each happy moment as it arrives, so a moment on a build without app
        // review opens nothing.
        happyMomentFactory.create(watcher).happyMoments
            .filter { appReviewEnabledUseCase.isEnabled() }
            .onEach { router.showAppRatingModal(it.id) }
            .launchIn(viewModelScope)
        // Back online: the cards load again.
        networkMonitor.isOnline
            .drop(1)
            .filter { it }
            .onEach { refresh() }
            .launchIn(viewModelScope)
    }

    /**
     * Refreshes the cards on screen now and then every tick, for as long as the caller collects
     * (the screen does while it is started). The calendar is synced on each start when the student
     * asked for it.
     */
    suspend fun poll() {
        // Launched in viewModelScope on the io dispatcher, so the sync does not wait for poll and
        // is not cancelled with it; each start launches one more sync.
        if (localStorage.getBoolean(KEY_SYNC_CALENDAR, false)) {
            viewModelScope.launch(dispatcherProvider.io()) { syncCalendarAction.execute(Unit) }
        }
        // Runs before the ticker so that a code brought back from the WeChat app is handled as
        // soon as the screen starts.
        authorizeWechatIfCodeReceived()
        // collectLatest cancels a refreshCards still running when the next tick arrives; the
        // refreshes it launched belong to viewModelScope and carry on.
        tickerHandler.localTickFlow.collectLatest { refreshCards() }
    }

    /** Loads the cards on screen and the header again. */
    fun refresh() {
        // Not a suspend function, so the screen and the network listener can call it without a
        // coroutine of their own.
        viewModelScope.launch { refreshCards() }
    }

    private suspend fun refreshCards() {
        // Before the cards are picked the list is null, so nothing happens. Each card refreshes in
        // its own coroutine so a slow card does not hold the others up.
        homeCardUseCases.value.orEmpty().forEach { viewModelScope.launch { it.refresh() } }
        // The header refreshes only once it has been shown, which needs the IA experiment to be on
        // and a first header value.
        if (uiState.value.homeHeaderUiState != null) homeHeaderUiStateUseCase.refresh()
    }

    fun onPromoClick() {
        // Reads the current value, which holds the PromoState() defaults until the banner loads.
        val promo = promoState.value
        router.showPromoModal(promo.promoId, promo.marketingText, promo.subText, promo.promoCode, promo.destinationLink)
    }

    /**
     * A lesson was booked from the home screen: a group lesson shows the booked snackbar, a private
     * lesson the booking confirmation. Either way the cards load again.
     */
    fun onLessonBooked(lessonV2Id: String) {
        // The cards reload whether or not the lesson lookup below succeeds.
        refresh()
        viewModelScope.launch {
            // Errors are swallowed and only the first success is used; if there is none, nothing
            // more happens.
            val result = getLessonByIdUseCase.execute(lessonV2Id).catch { }
                .filterIsInstance<Result.Success<*>>().firstOrNull() ?: return@launch
            // The success is cast to the lesson type without a check; the lesson use case's data
            // is taken to be a LessonV2.
            val lesson = (result as Result.Success<com.quavavex.service.lessonv2.LessonV2>).data
            val tutorId = lesson.tutorId
            // A null isGroupLesson with a tutor counts as a private lesson and opens the
            // confirmation. The snackbar message is empty when the lesson has no start time.
            if (lesson.isGroupLesson == true || tutorId == null) {
                snackbarState.value = SnackbarState(
                    title = homeResource.getLessonBookedTitle(),
                    message = lesson.scheduledStartAt?.let(homeResource::getLessonBookedMessage).orEmpty(),
                    onDismiss = { snackbarState.value = null },
                )
            } else {
                // Only a private lesson with a known tutor reaches this modal.
                router.showReservationConfirmationModal(tutorId, lessonV2Id)
            }
        }
    }

    /**
     * Every registered card use case is cleared, not only those that were picked for the screen.
     */
    override fun onCleared() {
        useCaseByHomeCardListItem.values.forEach { it.onCleared() }
        super.onCleared()
    }

    private fun onNuxOnboardingState(state: NuxOnboardingState) {
        // NoActionRequired does nothing, and any state not named here goes to the trial step.
        when (state) {
            NuxOnboardingState.NoActionRequired -> Unit
            is NuxOnboardingState.CallWithTutor -> router.goToPaidTrialClassroom(state.lessonRequestType)
            is NuxOnboardingState.ShowReservationConfirmation ->
                router.showReservationConfirmationModal(state.tutorId, state.lessonV2Id)
            else -> router.goToTrialStep(state)
        }
    }

    /** The WeChat app hands back an authorization code after the student chose to bind WeChat. */
    private fun authorizeWechatIfCodeReceived() {
        // The code is read and cleared before use, so the next start does not authorize the same
        // code twice.
        val code = WXApiProvider.code ?: return
        WXApiProvider.code = null
        authorizeWechatUseCase(code)
            .filterIsInstance<Result.Success<*>>()
            .onEach {
                // Dismissing the binding prompt first keeps it from asking again once WeChat is
                // bound.
                checkWechatBindingUseCase.onDismissWechatBinding()
                snackbarState.update {
                    SnackbarState(
                        title = resourceManager.getString(com.quavavex.common.R.string.home_wechat_bound_title),
                        message = resourceManager.getString(com.quavavex.common.R.string.home_wechat_bound_message),
                        onDismiss = { snackbarState.value = null },
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Holds the storage key that poll reads before it syncs the calendar.
     */
    private companion object {
        /** Set by the calendar sync preference. */
        const val KEY_SYNC_CALENDAR = "syncCalendar"
    }
}
