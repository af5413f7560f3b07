/*
 * Keeps the last loaded QuavavexSubscriptionAggregate in subscription and turns it into menu items
 * through itemsFor. The item builders attach lambdas that either open sheet state
 * (askToTurnOffAutoRenew, askForPauseDates, confirmPause) or send backend actions (setAutoRenew,
 * pause, undoPause). Each backend action runs on the io dispatcher; on Success it calls
 * load(forceRefresh = true), and on any other result it sets autoRenewErrorMessage, which also
 * carries pause errors. The actions return early while subscription is null, so nothing works
 * until an Initialized event has led to a successful load. dismissSheets clears every sheet field
 * in one update.
 */
package com.quavavex.featuredump.viewmodel

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.subscription.QuavavexSubscriptionAggregate
import com.quavavex.domain.subscription.SnoozePlanAction
import com.quavavex.domain.subscription.SubscriptionAutoRenewForAdultsAction
import com.quavavex.domain.subscription.SubscriptionAutoRenewForKidsAction
import com.quavavex.domain.subscription.SubscriptionsForCurrentUserDataLoader
import com.quavavex.domain.subscription.UndoSnoozePlanAction
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.logging.LoggingTags
import com.quavavex.featuredump.navigation.routers.SubscriptionMenuRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.subscription.Snooze
import com.quavavex.utils.CurrencyHelper
import com.quavavex.utils.ResourceManager
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The subscription menu: the plan and its minutes, renewal (turn auto-renew on or off), the payment
 * method, and pausing the plan. Each change is sent to the backend and the menu is loaded again.
 */
class SubscriptionMenuViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: SubscriptionMenuRouter,
    private val userSessionManager: UserSessionManager,
    private val subscriptionsForCurrentUserDataLoader: SubscriptionsForCurrentUserDataLoader,
    private val subscriptionAutoRenewForAdultsAction: SubscriptionAutoRenewForAdultsAction,
    private val subscriptionAutoRenewForKidsAction: SubscriptionAutoRenewForKidsAction,
    private val snoozePlanAction: SnoozePlanAction,
    private val undoSnoozePlanAction: UndoSnoozePlanAction,
    private val formatCurrencyUseCase: CurrencyHelper,
    private val environment: Environment,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * At most one sheet is open at a time; null means closed. autoRenewErrorMessage opens the error
     * sheet.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val subscriptionMenuItems: ImmutableList<SubscriptionMenuItem> = persistentListOf(),
        val loadFailed: Boolean = false,
        val autoRenewOnSheet: AutoRenewOnConfirmationBottomSheetUiState? = null,
        val autoRenewOffSheet: AutoRenewOffConfirmationBottomSheetUiState? = null,
        val autoRenewErrorMessage: String? = null,
        val pausePlanSelectDateSheet: PausePlanSelectDateBottomSheetUiState? = null,
        val pausePlanConfirmSheet: PausePlanConfirmBottomSheetUiState? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Last successfully loaded aggregate, null until the first Success. A later failed load leaves
     * the previous value in place.
     */
    private var subscription: QuavavexSubscriptionAggregate? = null
    /**
     * Initialized starts a load only while this is null, so a repeated Initialized doesn't reload.
     * It is never reset, so after the first load only forced reloads run.
     */
    private var loadJob: Job? = null

    /**
     * ChangePlan and UpdatePaymentInfo taps go straight to the router rather than through the
     * item's onClick. AutoRenewToggle and Snooze run the lambda stored in the item, and
     * Installment does nothing.
     */
    fun onEvent(event: SubscriptionMenuEvent) {
        when (event) {
            SubscriptionMenuEvent.Initialized -> if (loadJob == null) load(forceRefresh = false)
            is SubscriptionMenuEvent.ItemClicked -> when (val item = event.item) {
                is SubscriptionMenuItem.ChangePlan -> router.onChangeSubscriptionClicked()
                is SubscriptionMenuItem.UpdatePaymentInfo -> router.onUpdatePaymentInfoClicked()
                is SubscriptionMenuItem.AutoRenewToggle -> item.onClick()
                is SubscriptionMenuItem.Snooze -> item.state.onClick()
                is SubscriptionMenuItem.Installment -> Unit
            }
        }
    }

    /**
     * Sheet state lives in this ViewModel, so it is cleared before routing; otherwise the sheet
     * would still be set when the screen returns.
     */
    fun onContactSupportClicked() {
        dismissSheets()
        router.onContactSupportClicked()
    }

    /**
     * Also clears the error message. Used as the keep, done and cancel action of several sheets,
     * and called before the auto-renew and pause requests.
     */
    fun dismissSheets() {
        _uiState.update {
            it.copy(
                autoRenewOnSheet = null,
                autoRenewOffSheet = null,
                autoRenewErrorMessage = null,
                pausePlanSelectDateSheet = null,
                pausePlanConfirmSheet = null,
            )
        }
    }

    private fun load(forceRefresh: Boolean) {
        // Cancelling the previous collector keeps two loads from writing the state at once, so the
        // newest request wins.
        loadJob?.cancel()
        // isLoading goes back to true even when items are already shown, so forced reloads show
        // loading too.
        _uiState.update { it.copy(isLoading = true) }
        loadJob = viewModelScope.launch {
            // Each Success replaces subscription and rebuilds every item. Any other result clears
            // isLoading and sets loadFailed but keeps the previous items and subscription.
            subscriptionsForCurrentUserDataLoader.load(Unit, forceRefresh).collect { result ->
                when (result) {
                    is Result.Success -> {
                        subscription = result.data
                        _uiState.update {
                            it.copy(isLoading = false, loadFailed = false, subscriptionMenuItems = itemsFor(result.data))
                        }
                    }
                    else -> _uiState.update { it.copy(isLoading = false, loadFailed = true) }
                }
            }
        }
    }

    /**
     * Sections come in a fixed order: plan, renewal, payment, pause status. The plan section is
     * left out when studentBalance is null, and renewal when planWillRenew is null; payment and
     * pause status always appear. now is a parameter so pause states can be built for a chosen
     * instant; load uses the current time.
     */
    internal fun itemsFor(subscription: QuavavexSubscriptionAggregate, now: Instant = Instant.now()): ImmutableList<SubscriptionMenuItem> =
        listOfNotNull(
            subscription.studentBalance?.let { changePlanItem(it) },
            autoRenewItem(subscription),
            paymentItem(subscription),
            snoozeItem(subscription, now),
        ).toImmutableList()

    /**
     * A DAY interval gives the per-day text and every other interval the per-week text; for
     * example, planMinutes 30 with DAY fills n_minutes_a_day with 30. A missing weekEndTime gives
     * an empty refresh line. onClick holds the router's function value itself rather than calling
     * it.
     */
    private fun changePlanItem(balance: StudentBalance) = SubscriptionMenuItem.ChangePlan(
        header = string(R.string.my_subscription),
        weeklyPlanMinutes = if (balance.refreshInterval == StudentBalance.RefreshInterval.DAY) {
            string(R.string.n_minutes_a_day, balance.planMinutes)
        } else {
            string(R.string.n_minutes_a_week, balance.planMinutes)
        },
        minutesRefreshTime = balance.weekEndTime?.let { string(R.string.minutes_refresh_on_x, it.formatted()) }.orEmpty(),
        buttonText = string(R.string.change_plan),
        onClick = router.onChangeSubscriptionClicked,
    )

    private fun autoRenewItem(subscription: QuavavexSubscriptionAggregate): SubscriptionMenuItem.AutoRenewToggle? {
        // A null planWillRenew means no renewal section at all.
        val willRenew = subscription.planWillRenew ?: return null
        // An unknown planUntil puts an empty date into the text instead of dropping the section.
        val until = subscription.planUntil?.formatted().orEmpty()
        // Every text, the action and the logging tag follow willRenew. A renewing plan offers to
        // turn renewal off, first through a confirmation sheet, and shows the next payment when
        // upcomingPayment has a displayAmount. A non-renewing plan calls setAutoRenew(true)
        // directly and shows no payment line.
        return SubscriptionMenuItem.AutoRenewToggle(
            header = string(R.string.renewal),
            planEnding = string(if (willRenew) R.string.plan_renews_on_x else R.string.plan_ends_on_x, until),
            planPromoDetails = subscription.upcomingPayment?.displayAmount
                ?.takeIf { willRenew }
                ?.let { string(R.string.next_payment_x, it) },
            planPromoDetailsColor = null,
            buttonText = string(if (willRenew) R.string.turn_off_auto_renew else R.string.turn_on_auto_renew),
            onClick = if (willRenew) ::askToTurnOffAutoRenew else { { setAutoRenew(true) } },
            loggingTag = if (willRenew) {
                LoggingTags.SETTINGS_SUBSCRIPTION_TOGGLE_AUTO_RENEW_OFF
            } else {
                LoggingTags.SETTINGS_SUBSCRIPTION_TOGGLE_AUTO_RENEW_ON
            },
        )
    }

    /**
     * A card takes precedence over Alipay. The last four come from card.last4, otherwise the last
     * four characters of info.cardNumber, otherwise empty. The brand gets its first letter
     * upper-cased in the default locale, so "visa" becomes "Visa". With neither a card nor Alipay,
     * the section still shows, with a null payment.
     */
    private fun paymentItem(subscription: QuavavexSubscriptionAggregate): SubscriptionMenuItem.UpdatePaymentInfo {
        val info = subscription.userPaymentInfo
        val card = info?.card
        val payment = when {
            card != null -> SubscriptionMenuItem.UpdatePaymentInfo.Payment(
                cardBrand = card.brand,
                cardInfo = string(
                    R.string.card_ending_in_x,
                    card.brand.orEmpty().replaceFirstChar { it.titlecase(Locale.getDefault()) },
                    card.last4 ?: info?.cardNumber?.takeLast(4).orEmpty(),
                ),
                cardExpires = null,
                alipay = null,
            )
            // Reached only without a card. An Alipay entry with no account shows an empty account
            // text.
            info?.alipay != null -> SubscriptionMenuItem.UpdatePaymentInfo.Payment(
                cardBrand = null,
                cardInfo = null,
                cardExpires = null,
                alipay = info.alipay?.account.orEmpty(),
            )
            else -> null
        }
        return SubscriptionMenuItem.UpdatePaymentInfo(
            header = string(R.string.payment),
            buttonText = string(R.string.update_payment_info),
            onClick = router.onUpdatePaymentInfoClicked,
            payment = payment,
        )
    }

    /**
     * Three states come from currentOrNextPause: no pause gives an active plan with a pause
     * button, a pause starting after now gives a scheduled pause with cancel, and a started pause
     * gives paused until its end with resume. Because start must be strictly after now, a pause
     * starting exactly at now counts as running. For example, with now at day 10 and a pause from
     * day 12 to 19, the text says scheduled; at day 14 it says paused until day 19.
     */
    private fun snoozeItem(subscription: QuavavexSubscriptionAggregate, now: Instant): SubscriptionMenuItem.Snooze {
        val pause = currentOrNextPause(subscription, now)
        val state = when {
            pause == null -> SubscriptionMenuItem.Snooze.State(
                description = AnnotatedString(string(R.string.subscription_active)),
                buttonText = string(R.string.pause_plan),
                onClick = { askForPauseDates(now) },
            )
            pause.start.isAfter(now) -> SubscriptionMenuItem.Snooze.State(
                description = AnnotatedString(string(R.string.plan_pause_scheduled_x_y, pause.start.formatted(), pause.end.formatted())),
                buttonText = string(R.string.cancel_pause),
                onClick = { undoPause(pause) },
            )
            else -> SubscriptionMenuItem.Snooze.State(
                description = AnnotatedString(string(R.string.plan_paused_until_x, pause.end.formatted())),
                buttonText = string(R.string.resume_plan),
                onClick = { undoPause(pause) },
            )
        }
        return SubscriptionMenuItem.Snooze(header = string(R.string.status), state = state)
    }

    /**
     * Only opens the confirmation sheet. The secondary button sends setAutoRenew(false), and the
     * primary button keeps renewal by closing the sheet.
     */
    private fun askToTurnOffAutoRenew() {
        val until = subscription?.planUntil?.formatted().orEmpty()
        _uiState.update {
            it.copy(
                autoRenewOffSheet = AutoRenewOffConfirmationBottomSheetUiState(
                    headerText = string(R.string.turn_off_auto_renew_question),
                    subHeaderText = string(R.string.auto_renew_off_body_x, until),
                    primaryButtonText = string(R.string.keep_auto_renew),
                    secondaryButtonText = string(R.string.turn_off_auto_renew),
                    onPrimaryClick = ::dismissSheets,
                    onSecondaryClick = { setAutoRenew(false) },
                ),
            )
        }
    }

    private fun setAutoRenew(enable: Boolean) {
        // Copied into a local so the coroutine uses one non-null aggregate even if a reload
        // replaces subscription meanwhile. Without a loaded subscription nothing happens.
        val current = subscription ?: return
        dismissSheets()
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io()) {
                // Kids use the kids action, which also needs the subscription id; adults send only
                // the flag.
                if (isKid()) {
                    subscriptionAutoRenewForKidsAction.execute(SubscriptionAutoRenewForKidsAction.Params(current.id, enable))
                } else {
                    subscriptionAutoRenewForAdultsAction.execute(enable)
                }
            }
            if (result is Result.Success) {
                // Only turning renewal on shows a success sheet; turning it off just reloads.
                if (enable) {
                    _uiState.update {
                        it.copy(
                            autoRenewOnSheet = AutoRenewOnConfirmationBottomSheetUiState(
                                headerText = string(R.string.auto_renew_turned_on),
                                bodyText = string(R.string.auto_renew_on_body_x, current.planUntil?.formatted().orEmpty()),
                                primaryButtonText = string(R.string.done),
                                onPrimaryClick = ::dismissSheets,
                            ),
                        )
                    }
                }
                // load touches no sheet fields, so the success sheet set above stays open over the
                // refreshed menu.
                load(forceRefresh = true)
            } else {
                _uiState.update { it.copy(autoRenewErrorMessage = string(R.string.auto_renew_error_message)) }
            }
        }
    }

    private fun askForPauseDates(now: Instant) {
        val current = subscription ?: return
        // The earliest date offered is weekEndTime when it lies after now, otherwise now. A
        // weekEndTime three days ahead starts the picker there, while a missing or past one starts
        // it at now.
        val firstDay = current.studentBalance?.weekEndTime?.takeIf { it.isAfter(now) } ?: now
        _uiState.update {
            it.copy(
                pausePlanConfirmSheet = null,
                pausePlanSelectDateSheet = PausePlanSelectDateBottomSheetUiState(
                    headerText = string(R.string.pause_plan_header),
                    bodyText = AnnotatedString(string(R.string.pause_plan_body)),
                    primaryButtonText = string(R.string.next),
                    secondaryButtonText = string(R.string.cancel),
                    onPrimaryClick = { start, days -> confirmPause(start, days) },
                    onSecondaryClick = ::dismissSheets,
                    durationOptions = PAUSE_DURATIONS_DAYS,
                    dateSnoozeAvailable = firstDay,
                    planUntil = current.planUntil,
                    isB2b = false,
                ),
            )
        }
    }

    private fun confirmPause(start: Instant, days: Long) {
        // Instant arithmetic adds exact 24-hour days, so 14 days gives an end 336 hours after
        // start.
        val end = start.plus(days, ChronoUnit.DAYS)
        _uiState.update {
            it.copy(
                pausePlanSelectDateSheet = null,
                pausePlanConfirmSheet = PausePlanConfirmBottomSheetUiState(
                    headerText = string(R.string.pause_plan_confirm_header),
                    bodyText = AnnotatedString(string(R.string.pause_plan_confirm_body_x_y, start.formatted(), end.formatted())),
                    primaryButtonText = string(R.string.pause_plan),
                    secondaryButtonText = string(R.string.back),
                    onPrimaryClick = { pause(start, end) },
                    onSecondaryClick = { askForPauseDates(Instant.now()) },
                    planUntil = subscription?.planUntil,
                ),
            )
        }
    }

    /**
     * Sends start and end as epoch milliseconds for the purchase chosen by purchaseIdOf. A failure
     * puts the pause error text into autoRenewErrorMessage, so the same error sheet shows it.
     */
    private fun pause(start: Instant, end: Instant) {
        val current = subscription ?: return
        dismissSheets()
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io()) {
                snoozePlanAction.execute(SnoozePlanAction.Params(purchaseIdOf(current), start.toEpochMilli(), end.toEpochMilli()))
            }
            if (result is Result.Success) {
                load(forceRefresh = true)
            } else {
                _uiState.update { it.copy(autoRenewErrorMessage = string(R.string.pause_plan_error_message)) }
            }
        }
    }

    private fun undoPause(pause: Snooze) {
        val current = subscription ?: return
        // A pause without a snoozeId can't be undone, so nothing happens. No sheet is open on this
        // path, so unlike pause it doesn't dismiss first.
        val snoozeId = pause.snoozeId ?: return
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io()) {
                undoSnoozePlanAction.execute(UndoSnoozePlanAction.Params(purchaseIdOf(current), snoozeId))
            }
            if (result is Result.Success) {
                load(forceRefresh = true)
            } else {
                _uiState.update { it.copy(autoRenewErrorMessage = string(R.string.pause_plan_error_message)) }
            }
        }
    }

    /**
     * True on the Kids platform, or when the displayed user is a kid; a null displayUser counts as
     * not a kid elsewhere.
     */
    private fun isKid(): Boolean =
        environment.platform == Platform.Kids || userSessionManager.displayUser?.isKid == true

    /**
     * Format arguments are passed on to ResourceManager as given.
     */
    private fun string(id: Int, vararg args: Any?): String = resourceManager.getString(id, *args)

    companion object {
        // Pause lengths offered by the picker, in days: one to four whole weeks.
        val PAUSE_DURATIONS_DAYS: ImmutableList<Long> = persistentListOf(7L, 14L, 21L, 28L)

        // MEDIUM localized date style; the locale is applied at each format call, so a changed
        // default locale takes effect.
        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

        // Uses the device's default zone unless one is given, so one instant can show as different
        // calendar dates in two zones.
        internal fun Instant.formatted(zone: ZoneId = ZoneId.systemDefault()): String =
            dateFormatter.withLocale(Locale.getDefault()).format(atZone(zone))

        /** The purchase that pauses apply to: the subscription's purchase, else the purchase detail's. */
        internal fun purchaseIdOf(subscription: QuavavexSubscriptionAggregate): String =
            subscription.purchaseId ?: subscription.purchaseDetail.id

        /**
         * The pause that is running at [now] or, if none, the next one; deleted and past pauses
         * don't count.
         */
        internal fun currentOrNextPause(subscription: QuavavexSubscriptionAggregate, now: Instant): Snooze? =
            subscription.purchaseDetail.snoozes.orEmpty()
                .filter { it.deleted != true && it.end.isAfter(now) }
                .minByOrNull { it.start }
    }
}
