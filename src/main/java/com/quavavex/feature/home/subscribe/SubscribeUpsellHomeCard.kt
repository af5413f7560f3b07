/*
 * Renders a home-screen card that upsells subscription plans: a heading, one plan panel per entry
 * in the UI state, and a bottom button that opens a modal bottom sheet with explanatory content.
 * SubscribeUpsellHomeCard holds two remembered booleans that together drive the sheet's open and
 * dismiss cycle. PlanCard lays out each plan's texts and check points above a tinted footer whose
 * price line comes from PriceLabel. The plan's own click callback is passed straight to the footer
 * button, and a preview builds sample state with two plans.
 */
package com.quavavex.feature.home.subscribe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.feature.home.ComprehensionBottomSheetContent
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.CheckItem
import com.quavavex.uicomponent.HomeCard
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SubscribeUpsellHomeCard(uiState: SubscribeUpsellCardUiState, modifier: Modifier = Modifier) {

    // Shows the sheet; it is set true only by the card's bottom button and cleared only in
    // onDismissed.
    var isSheetShow by remember { mutableStateOf(false) }
    // Both dismissal paths set this request flag instead of clearing isSheetShow, so visibility
    // turns false only after the sheet calls onDismissed.
    var isInnerSheetShow by remember { mutableStateOf(false) }

    // onDismissed resets both flags together; if isInnerSheetShow stayed true, the next tap that
    // sets isSheetShow would pass dismissRequested as already true.
    QuavavexModalBottomSheet(
        visible = isSheetShow,
        dismissRequested = isInnerSheetShow,
        onDismissRequest = { isInnerSheetShow = true },
        onDismissed = {
            isSheetShow = false
            isInnerSheetShow = false
        },
        modifier = modifier
    ) {
        // The content's click requests dismissal exactly as an outside dismiss does, so both end
        // in the same onDismissed reset.
        ComprehensionBottomSheetContent(
            title = uiState.modalTitle,
            contentString = uiState.modalContent,
            onClick = { isInnerSheetShow = true }
        )
    }

    HomeCard(
        modifier = modifier,
        containerColor = Colors.white,
        contentPadding = PaddingValues(Spacing.spacing600),
    ) {
        // One spacedBy gap separates every child: the header, both dividers, each plan card and
        // the button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = uiState.title,
                    style = Typography.Heading400.bold()
                )
                Text(
                    text = uiState.subTitle,
                    modifier = Modifier.padding(top = Spacing.spacing200),
                    style = Typography.Size200.regular()
                )
            }

            Divider()

            // Plan cards are drawn in list order; an empty planStates leaves the two dividers
            // adjacent, separated only by the column spacing.
            uiState.planStates.forEach { planState ->
                PlanCard(planState = planState)
            }

            Divider()

            // This button only opens the explanatory sheet; subscribing goes through each
            // PlanCard's own button.
            Button(
                text = uiState.buttonText,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Secondary,
                onClick = { isSheetShow = true },
            )
        }
    }
}

@Composable
private fun PlanCard(planState: PlanState, modifier: Modifier = Modifier) {
    // Flat card with zero elevation, stacked as a gray100 description region over a gray200 price
    // footer.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.gray100,
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(Spacing.spacing600),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = planState.planRes.title,
                    style = Typography.Heading400.bold()
                )
                Text(
                    text = planState.planRes.subTitle,
                    style = Typography.Size200.regular()
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each point becomes one CheckItem; an empty points list leaves this inner
                    // column empty.
                    planState.planRes.points.forEach { point ->
                        CheckItem(text = point)
                    }
                }
            }

            // background is applied before padding in the modifier chain, so the gray200 tint also
            // fills the padded area.
            Column(
                modifier = Modifier
                    .background(Colors.gray200)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
                horizontalAlignment = Alignment.Start
            ) {
                PriceLabel(
                    price = planState.price,
                    startFrom = planState.planRes.startFrom,
                    month = planState.planRes.month
                )
                // The plan's onPlanClick is handed over unchanged, so each plan's button triggers
                // only that plan's own action.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    text = planState.planRes.subscribe,
                    onClick = planState.onPlanClick,
                )
            }
        }
    }
}

/**
 * Shows the startFrom text, a small gap, then one line in which only the price is enlarged. For
 * example, price "HKD 20" with month "month" renders "HKD 20 / month".
 */
@Deprecated("Use SubscriptionPricePerMonthLabel instead")
@Composable
private fun PriceLabel(
    price: String,
    startFrom: String,
    month: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = startFrom)
        Spacer(modifier = Modifier.size(Spacing.spacing100))
        Text(text = buildAnnotatedString {
            // Font size is read from the bold Heading600 style and weight from the medium one.
            // Only these two attributes are set, and everything else comes from the Text default.
            withStyle(
                style = SpanStyle(
                    fontSize = Typography.Heading600.bold().fontSize,
                    fontWeight = Typography.Heading600.medium().fontWeight
                )
            ) { append(price) }
            // The separator and month are appended outside withStyle, so they keep the default
            // size and weight.
            append(" / ")
            append(month)
        })
    }
}

/**
 * Wraps the card in a padded column with two sample plans, a Private one priced "HKD 20" passed
 * positionally and a Group one priced "HKD 10"; priceType is not read anywhere in this code.
 */
@Preview
@Composable
private fun SubscribeCardPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubscribeUpsellHomeCard(
            uiState = SubscribeUpsellCardUiState(
                title = "Choose a learning plan",
                subTitle = "Get access to 100% native-speaking tutors, 24/7 scheduling, and more.",
                modalTitle = "Choose the right plan",
                modalContent = "",
                buttonText = "",
                planStates = persistentListOf(
                    PlanState(
                        PlanRes(
                            title = "Complete",
                            subTitle = "Full access to all of Quavavex",
                            points = persistentListOf(
                                "Our most comprehensive experience",
                                "Practice 1:1 or in small groups",
                                "Schedule ahead or on demand"
                            ),
                            startFrom = "start from",
                            month = "month",
                            color = Colors.yellow700,
                            subscribe = "Subscribe"
                        ),
                        "HKD 20",
                        priceType = PriceType.Private
                    ),
                    PlanState(
                        PlanRes(
                            title = "Group",
                            subTitle = "Only group lessons",
                            points = persistentListOf(
                                "Real-world conversation experience",
                                "Work with a tutor and 1-2 other students"
                            ),
                            startFrom = "start from",
                            month = "month",
                            color = Colors.lilac,
                            subscribe = "Subscribe"
                        ),
                        price = "HKD 10",
                        priceType = PriceType.Group
                    )
                )
            )
        )
    }
}
