/*
 * Builds the plan summary screen state by combining four streams: the displayed user, the student
 * balance, the subscription minutes and the student tier. Any new emission from one of them
 * recomputes the whole state. A failed balance or minutes result is passed on through mapError
 * instead of producing a state. The private helpers turn the weekly minute total, the snooze state
 * and the used and scheduled minutes into the title, the info line and the proportional bar
 * segments.
 */
package com.quavavex.feature.planinfo

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.core.load
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.legacycommon.utils.toLocalizedDay
import com.quavavex.legacycommon.utils.toLocalizedMediumShortDateTime
import com.quavavex.subfeature.tutoringtier.showStudentPro
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.PlanBarItem
import com.quavavex.utils.ResourceManager
import java.text.NumberFormat
import java.time.Instant
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class GetUserPlanSummaryUiStateUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
    private val getSubscriptionMinutesUseCase: GetSubscriptionMinutesUseCase,
    private val resourceManager: ResourceManager,
    private val studentTierDataLoader: StudentTierDataLoader,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * combine emits only after every source has emitted at least once, so nothing appears until a
     * non-null user and a non-null tier are available. filterNotNull keeps null values out of the
     * block.
     */
    operator fun invoke(): Flow<Result<UserPlanSummaryUiState>> {
        return combine(
            userSessionManager.displayUserFlow.filterNotNull(),
            studentBalanceManager.getBalance(),
            getSubscriptionMinutesUseCase(),
            studentTierDataLoader.load(false).filterNotNull(),
        ) { user, balanceResult, minutesResult, tier ->
            val balance = (balanceResult as? Result.Success)?.data
                ?: return@combine balanceResult.mapError()
            // The balance is checked before the minutes, so when both fail, the balance error is
            // the one returned.
            val minutes = (minutesResult as? Result.Success)?.data
                ?: return@combine minutesResult.mapError()

            // The English name is hidden when it is just the user id
            val displayName = user.englishName?.takeIf { it != user.userId }.orEmpty()
            // The weekly minutes are the daily minutes times the days per week. Without
            // subscription info the days count as 0, so the total is 0. For example, 30 minutes a
            // day on 4 days gives 120.
            val totalMinutes = user.planMinutesPerDay * (user.subscriptionInfo?.daysPerWeek ?: 0)
            val isExamPrepPlan = user.hasActiveIeltsPlan()
            // Float division keeps fractional hours for the title. For example, 90 minutes gives
            // 1.5 rather than 1.
            val totalHours = totalMinutes / 60f
            UserPlanSummaryUiState(
                isLoading = false,
                hasPlan = user.hasActivePlan(),
                isExamPrepPlan = isExamPrepPlan,
                userName = displayName,
                anytimeBalance = balance.anytimeMinutesAvailable,
                userId = resourceManager.getString(R.string.account_id, user.userId),
                avatarUrl = imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl),
                planTitle = getPlanTitle(
                    hoursPerWeek = totalHours,
                    isSnoozed = balance.isSnoozed,
                    snoozeEndTime = balance.snoozeEndTime,
                ),
                planInfoText = getPlanInfoText(
                    isSnoozed = balance.isSnoozed,
                    totalMinutes = totalMinutes,
                    subscriptionMinutes = minutes,
                    weekEndTime = balance.weekEndTime,
                ),
                rolloverInfoText = user.maxPlanMinutesPerDay?.let { maxMinutesPerDay ->
                    buildString {
                        // This line is built only when a daily maximum exists; otherwise
                        // rolloverInfoText is null. The number is formatted with the default
                        // locale's grouping, so 1000 may appear as 1,000.
                        append(
                            resourceManager.getString(
                                R.string.daily_max_num_minutes,
                                NumberFormat.getInstance(Locale.getDefault())
                                    .format(maxMinutesPerDay)
                            )
                        )
                        // The reset day is appended after a separator only when the week end is
                        // known, so the text can be just the daily maximum.
                        balance.weekEndTime?.let { weekEnd ->
                            append(" • ")
                            append(
                                resourceManager.getString(
                                    R.string.resets_on_x_day,
                                    weekEnd.toLocalizedDay(),
                                )
                            )
                        }
                    }
                },
                planBarItems = getPlanBarItems(
                    isSnoozed = balance.isSnoozed,
                    totalMinutes = totalMinutes,
                    subscriptionMinutes = minutes,
                ).toPersistentList(),
                hasNoScheduled = minutes.used + minutes.scheduled == 0,
                hasExtraMinutes = balance.anytimeMinutesAvailable > 0,
                extraMinutesTitle = resourceManager.getString(R.string.extra_minutes),
                extraMinutesAmountText = resourceManager.getString(
                    R.string.total_extra_minutes,
                    balance.anytimeMinutesAvailable,
                ),
                isStudentPro = tier.showStudentPro(),
            ).wrapInSuccess()
        }
    }

    /**
     * The paused title needs both the snooze flag and an end time. A snoozed balance with no end
     * time falls through to the hours title.
     */
    private fun getPlanTitle(
        hoursPerWeek: Float,
        isSnoozed: Boolean,
        snoozeEndTime: Instant?,
    ) = if (isSnoozed && snoozeEndTime != null) {
        resourceManager.getString(
            R.string.plan_paused_until_x,
            snoozeEndTime.toLocalizedMediumShortDateTime(),
        )
    } else if (hoursPerWeek == 1f) {
        // The singular text matches only exactly 1f, which is 60 weekly minutes. Any other value,
        // such as 1.5 or 0, goes to the general string.
        resourceManager.getString(R.string.one_hour_per_week)
    } else {
        resourceManager.getString(
            R.string.other_hours_per_week,
            hoursPerWeek,
        )
    }

    private fun getPlanInfoText(
        isSnoozed: Boolean,
        totalMinutes: Int,
        subscriptionMinutes: SubscriptionMinutesDomainModel,
        weekEndTime: Instant?,
    ) = buildString {
        // The branches are checked in order, so a paused plan always shows the paused message,
        // whatever its usage.
        when {
            isSnoozed -> {
                append(resourceManager.getString(R.string.cant_take_lessons_when_plan_paused))
            }

            // This is an exact match. If used minutes go past the weekly total, the next branch
            // shows the used and scheduled counts instead.
            subscriptionMinutes.used == totalMinutes -> {
                append(resourceManager.getString(R.string.used_all_minutes))
            }

            subscriptionMinutes.used > 0 || subscriptionMinutes.scheduled > 0 -> {
                append(
                    resourceManager.getString(
                        R.string.subscription_used_and_scheduled,
                        subscriptionMinutes.used,
                        subscriptionMinutes.scheduled,
                    )
                )
            }

            else -> {
                // This is reached only when nothing has been used or scheduled.
                append(resourceManager.getString(R.string.nothing_scheduled_this_week))
            }
        }
    }

    /**
     * Each segment's weight is its share of the weekly total, and zero-sized segments are left
     * out. For example, a total of 120 with 30 used and 60 scheduled gives red 0.25, tan 0.5 and
     * gray 0.25.
     */
    private fun getPlanBarItems(
        isSnoozed: Boolean,
        totalMinutes: Int,
        subscriptionMinutes: SubscriptionMinutesDomainModel,
    ): List<PlanBarItem> =
        mutableListOf<PlanBarItem>().apply {
            when {
                // A paused plan shows a single full-width gray segment, with no usage segments.
                isSnoozed -> {
                    add(
                        PlanBarItem(
                            color = Colors.gray370,
                            weight = 1f
                        )
                    )
                }

                else -> {
                    if (subscriptionMinutes.used > 0) {
                        add(
                            PlanBarItem(
                                color = Colors.red,
                                weight = subscriptionMinutes.used / totalMinutes.toFloat()
                            )
                        )
                    }
                    if (subscriptionMinutes.scheduled > 0) {
                        add(
                            PlanBarItem(
                                color = Colors.tan,
                                weight = subscriptionMinutes.scheduled / totalMinutes.toFloat()
                            )
                        )
                    }
                    // Once used plus scheduled reaches or passes the total, remaining is 0 or less
                    // and no gray segment is added.
                    val remaining =
                        totalMinutes - subscriptionMinutes.used - subscriptionMinutes.scheduled
                    if (remaining > 0) {
                        add(
                            PlanBarItem(
                                color = Colors.gray200,
                                weight = remaining / totalMinutes.toFloat()
                            )
                        )
                    }
                }
            }
        }
}
