/*
 * Renders a subscription settings screen from a view-model UiState. While isLoading is true it
 * shows only a centered large spinner; otherwise it shows a lazy list that sends each
 * SubscriptionMenuItem subtype to its own section composable. Each section is a Column using the
 * shared vertical spacing, with a semi-bold header, body text and usually a full-width secondary
 * button whose handler comes from loggedOnClick, given a logging tag and the item's callback. The
 * screen keeps no state of its own: every string, color and callback comes from the items, so
 * changing what appears means changing the state the caller passes in.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.featuredump.logging.LoggingTags
import com.quavavex.featuredump.viewmodel.InstallmentInfoUiState
import com.quavavex.featuredump.viewmodel.SubscriptionMenuItem
import com.quavavex.featuredump.viewmodel.SubscriptionMenuViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.CreditCardIcon
import com.quavavex.uicomponent.R as CommonUiComponentR
import kotlinx.collections.immutable.persistentListOf

/**
 * Gap between the rows inside every section Column, so all sections share the same internal
 * rhythm.
 */
private val commonVerticalSpacing = 16.dp

/**
 * Stateless entry point: the caller owns the UiState and recomposes by passing a new one, and the
 * back arrow does nothing unless onBackClick is supplied.
 */
@Composable
fun SubscriptionMenuScreen(
    uiState: SubscriptionMenuViewModel.UiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    // Scaffold reserves room for the app bar and hands that inset to the content lambda as
    // paddingValues.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                title = stringResource(id = R.string.my_subscription),
                containerColor = Colors.gray100,
                onNavIconClick = { onBackClick() },
            )
        },
    ) { paddingValues ->
        if (uiState.isLoading) {
            // The loading Box does not apply paddingValues, so the white background and spinner
            // fill the whole content area, centered within it.
            Box(
                modifier =
                Modifier.fillMaxSize().background(Colors.white),
                contentAlignment = Alignment.Center,
            ) {
                Loading(size = LoadingSize.Large)
            }
        } else {
            // contentPadding pads inside the scrollable area, giving 20dp on the sides and 16dp
            // above the first and below the last section, while spacedBy puts 20dp between
            // sections. padding comes before background, so the white fill starts below the app
            // bar inset.
            LazyColumn(
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 16.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                modifier =
                Modifier.fillMaxSize()
                    .padding(paddingValues)
                    .background(Colors.white),
            ) {
                // The index is ignored and no key is given, so items are tracked by position. Any
                // subtype without a branch falls to else and emits nothing.
                itemsIndexed(uiState.subscriptionMenuItems) { _, item ->
                    when (item) {
                        is SubscriptionMenuItem.ChangePlan -> ChangePlanItem(item)
                        is SubscriptionMenuItem.AutoRenewToggle -> AutoRenewToggleItem(item)
                        is SubscriptionMenuItem.Installment -> InstallmentItem(item)
                        is SubscriptionMenuItem.UpdatePaymentInfo -> UpdatePaymentItem(item)
                        is SubscriptionMenuItem.Snooze -> PausePlanItem(item)
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Takes its logging tag from the item rather than a fixed constant, so the same composable can log
 * different tags depending on what the item carries.
 */
@Composable
internal fun AutoRenewToggleItem(
    toggle: SubscriptionMenuItem.AutoRenewToggle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(commonVerticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = toggle.header,
            style = Typography.Size300.semiBold(),
            color = Colors.black,
        )

        Text(
            style = Typography.Size200.regular(),
            text = toggle.planEnding,
            color = Colors.black,
        )

        // The promo line appears only when planPromoDetails is non-null. A missing color falls
        // back to Color.Unspecified, which leaves the text color to Text's defaults instead of
        // forcing one.
        toggle.planPromoDetails?.let {
            Text(
                style = Typography.Size200.regular(),
                text = it,
                color = toggle.planPromoDetailsColor ?: Color.Unspecified,
            )
        }

        // The click handler is built from the item's own loggingTag and onClick, so both come from
        // whoever built the state.
        Button(
            text = toggle.buttonText,
            color = ButtonColor.Secondary,
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            onClick =
            loggedOnClick(
                tag = toggle.loggingTag,
                onClick = toggle.onClick,
            ),
        )
    }
}

/**
 * Shows an installment section made of a header, an optional subheader and one line per
 * installment.
 */
@Composable
internal fun InstallmentItem(
    installment: SubscriptionMenuItem.Installment,
    modifier: Modifier = Modifier,
) {
    // Returning before the Column emits nothing, so the section is blank whenever hasInstallment
    // is false, even if currentInstallments holds entries.
    if (!installment.hasInstallment) {
        return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(commonVerticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = installment.header,
            style = Typography.Size300.semiBold(),
            color = Colors.black,
        )

        // Installment list
        installment.currentInstallments?.let {
            // Reached only when currentInstallments is non-null. An empty list still shows this
            // subheader, followed by no rows.
            Text(
                text =
                stringResource(R.string.subscription_installments_header),
                style = Typography.Size200.regular(),
                color = Colors.black,
            )
            // Arrangement.Top with no spacing stacks installment rows tightly, unlike the spaced
            // outer Column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each entry's color depends on isPaid: paid rows use gray700 and unpaid rows
                // gray900. In the preview's three entries, the first is paid and the other two are
                // not.
                it.forEach { installmentInfo ->
                    Text(
                        text = installmentInfo.paymentInfo,
                        color =
                        if (installmentInfo.isPaid) Colors.gray700 else Colors.gray900,
                        style = Typography.Size200.regular(),
                    )
                }
            }
        }
    }
}

/**
 * Unlike the auto-renew item, this one always logs the fixed change-plan tag, whatever the item
 * holds.
 */
@Composable
internal fun ChangePlanItem(plan: SubscriptionMenuItem.ChangePlan, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(commonVerticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = plan.header,
            style = Typography.Size300.semiBold(),
            color = Colors.black,
        )
        // The minutes line uses the larger heading style and full width, which makes it the most
        // prominent text in the section.
        Text(
            style = Typography.Heading400.regular(),
            text = plan.weeklyPlanMinutes,
            modifier = Modifier.fillMaxWidth(),
            color = Colors.black,
        )
        Text(
            style = Typography.Size200.regular(),
            text = plan.minutesRefreshTime,
            color = Colors.black,
        )
        Button(
            text = plan.buttonText,
            color = ButtonColor.Secondary,
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            onClick =
            loggedOnClick(
                tag = LoggingTags.SETTINGS_SUBSCRIPTION_CHANGE_PLAN,
                onClick = plan.onClick,
            ),
        )
    }
}

/**
 * Chooses one of three layouts for the payment section: card details with a button, an Alipay
 * image, or a no-payment-info message.
 */
@Composable
internal fun UpdatePaymentItem(
    info: SubscriptionMenuItem.UpdatePaymentInfo,
    modifier: Modifier = Modifier,
) {
    // Copied into a local val so the null check in the when branch lets later lines use payment
    // without a safe call.
    val payment = info.payment

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(commonVerticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = info.header,
            style = Typography.Size300.semiBold(),
            color = Colors.black,
        )
        // Branches are checked in order, so a card wins over Alipay. For example, a Payment with
        // both cardInfo and alipay set shows only the card row and button.
        when {
            // If credit card is present then card info, expiration date,
            // and edit payment button will be displayed.
            payment?.cardInfo != null -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                ) {
                    // The brand string is passed to CreditCardIcon as it stands; this composable
                    // does no mapping of it.
                    CreditCardIcon(paymentMethod = info.payment.cardBrand)

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Checked again with let so the text reaches Text as a non-null String.
                        payment.cardInfo?.let {
                            Text(
                                text = it,
                                style = Typography.Size200.regular(),
                                color = Colors.black,
                            )
                        }
                        // Expiry is optional and shows in gray700 under the card line. If it is
                        // null, only the card line remains.
                        payment.cardExpires?.let {
                            Text(
                                text = it,
                                style = Typography.Size200.regular(),
                                color = Colors.gray700,
                            )
                        }
                    }
                }

                // The update button exists only in the card branch. With Alipay or no payment,
                // info.onClick and info.buttonText are never used.
                Button(
                    text = info.buttonText,
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Medium,
                    modifier = Modifier.fillMaxWidth(),
                    onClick =
                    loggedOnClick(
                        tag = LoggingTags.SETTINGS_SUBSCRIPTION_UPDATE_PAYMENT,
                        onClick = info.onClick,
                    ),
                )
            }

            // Shows just the Alipay image inside a Row, with no text or button. contentDescription
            // is null, so accessibility services get no label for it.
            payment?.alipay != null -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                ) {
                    Image(
                        painter = painterResource(id = CommonUiComponentR.drawable.alipay),
                        contentDescription = null,
                    )
                }
            }

            else -> {
                // If no credit card is present then text: No payment info on file
                // will be displayed.
                Text(
                    text = stringResource(id = R.string.no_payment_info_on_file),
                    style = Typography.Size200.regular(),
                    color = Colors.black,
                )
            }
        }
    }
}

/**
 * The description is an AnnotatedString and is given no style, so it uses Text's default style,
 * unlike the other sections' body text.
 */
@Composable
internal fun PausePlanItem(snooze: SubscriptionMenuItem.Snooze, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(commonVerticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = snooze.header,
            style = Typography.Size300.semiBold(),
            color = Colors.black,
        )
        Text(
            text = snooze.state.description,
            color = Colors.black,
        )

        // The button appears only when the state supplies buttonText, and then it is bound to the
        // state's onClick.
        snooze.state.buttonText?.let {
            Button(
                text = it,
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                modifier = Modifier.fillMaxWidth(),
                onClick =
                loggedOnClick(
                    tag = LoggingTags.SETTINGS_SUBSCRIPTION_UPDATE_PAYMENT,
                    onClick = snooze.state.onClick,
                ),
            )
        }
    }
}

/**
 * Starts from the default UiState and overrides isLoading to false, with one item of each handled
 * subtype and no-op callbacks, so every section type shows in a single render.
 */
@Preview
@Composable
fun SubscriptionMenuScreenPreview() {
    val state = SubscriptionMenuViewModel.UiState()
    SubscriptionMenuScreen(
        uiState =
        state.copy(
            isLoading = false,
            subscriptionMenuItems =
            persistentListOf(
                SubscriptionMenuItem.ChangePlan(
                    header = "Your subscription",
                    weeklyPlanMinutes = "30 minutes a week",
                    minutesRefreshTime = "Minutes refresh Mondays at 3:00am",
                    buttonText = "Change plan",
                    onClick = {},
                ),
                SubscriptionMenuItem.AutoRenewToggle(
                    header = "Renewal",
                    planEnding = "Ending on 12/12/2021",
                    planPromoDetails = "You are saving 20% with this plan",
                    planPromoDetailsColor = Colors.success700,
                    buttonText = "Turn on auto-renew",
                    onClick = {},
                    loggingTag = LoggingTags.SETTINGS_SUBSCRIPTION_TOGGLE_AUTO_RENEW_ON,
                ),
                SubscriptionMenuItem.Installment(
                    hasInstallment = true,
                    header = "Installment",
                    currentInstallments =
                    persistentListOf(
                        InstallmentInfoUiState(
                            paymentInfo = "12/12/2021 $9.99",
                            isPaid = true,
                        ),
                        InstallmentInfoUiState(
                            paymentInfo = "1/12/2022 $9.99",
                            isPaid = false,
                        ),
                        InstallmentInfoUiState(
                            paymentInfo = "2/12/2022 $9.99",
                            isPaid = false,
                        ),
                    ),
                ),
                SubscriptionMenuItem.UpdatePaymentInfo(
                    header = "Payment",
                    buttonText = "Update payment ",
                    onClick = {},
                    payment =
                    SubscriptionMenuItem.UpdatePaymentInfo.Payment(
                        cardBrand = "visa",
                        cardInfo = "Visa ending in 1234",
                        cardExpires = "Expires in 10/2024",
                        alipay = null,
                    ),
                ),
                SubscriptionMenuItem.Snooze(
                    header = "Status",
                    state =
                    SubscriptionMenuItem.Snooze.State(
                        description = AnnotatedString("Your subscription is active"),
                        buttonText = "Pause plan",
                    ),
                ),
            ),
        ),
    )
}
