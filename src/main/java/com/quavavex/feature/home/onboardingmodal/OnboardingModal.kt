/*
 * Shows a full-width welcome dialog that greets the user, by name when one is given, and offers
 * three onboarding actions in a horizontally scrolling pager. OnboardingModal builds the card
 * layout and passes OnboardingPager a list of composable lambdas, each rendering a PagerEntry tied
 * to one of the caller's callbacks. The dialog's own dismiss request and the close button share
 * the same onDismiss. A preview renders the modal with every parameter left at its default.
 */
package com.quavavex.feature.home.onboardingmodal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.quavavex.common.R.string as CoreString
import com.quavavex.feature.home.R as HomeR
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OnboardingPager
import com.quavavex.uicomponent.R

import kotlinx.collections.immutable.persistentListOf

/**
 * The modal does not hide itself; it stays on screen while it is composed, so the caller must stop
 * composing it from onDismiss. Every callback defaults to a no-op.
 */
@Composable
fun OnboardingModal(
    modifier: Modifier = Modifier,
    displayName: String? = "",
    onDismiss: () -> Unit = {},
    onFindTutor: () -> Unit = {},
    onChooseCourse: () -> Unit = {},
    onSubscribe: () -> Unit = {}
) {
    // With usePlatformDefaultWidth set to false, the card can span the window width. The card's
    // 24dp padding then supplies the side margin in place of the platform's narrower dialog width.
    Dialog(
        onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Card(
            shape = RoundedCornerShape(20.dp), modifier = modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.white),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header, title and tips reuse this modifier so they share the same 32dp side
                // inset. The pager uses only a start padding instead, so its pages can run past
                // the right edge while scrolling.
                val contentModifier = Modifier.padding(PaddingValues(horizontal = 32.dp))

                Spacer(Modifier.height(32.dp))

                Box(
                    modifier = contentModifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_cambio_logo_24),
                        contentDescription = null,
                        modifier = Modifier
                            .height(24.dp)
                            .clip(CircleShape)
                            .align(Alignment.TopStart)
                    )
                    // Tapping the close icon calls the same onDismiss that the dialog receives, so
                    // both ways of closing reach the caller identically.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                    ) {
                        Icon(
                            painter = painterResource(com.quavavex.common.R.drawable.ic_x_24),
                            contentDescription = "Close",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }

                Spacer(Modifier.height(16.dp))

                // isNullOrEmpty treats null and the default empty string the same way. Both select
                // the plain welcome_to_quavavex text, while any non-empty name is inserted into
                // the display-name format string through String.format.
                val title = if (!displayName.isNullOrEmpty()) {
                    String.format(
                        stringResource(CoreString.welcome_to_quavavex_display_name),
                        displayName
                    )
                } else {
                    stringResource(CoreString.welcome_to_quavavex)
                }

                Text(
                    title, color = Colors.black, modifier = contentModifier.fillMaxWidth(),
                    style = Typography.Heading500.bold()
                )

                Spacer(Modifier.height(12.dp))

                Text(
                    stringResource(CoreString.onboarding_modal_tips), color = Colors.gray700,
                    modifier = contentModifier.fillMaxWidth(), style = Typography.Size300.bold()
                )

                Spacer(Modifier.height(20.dp))

                // Each page is 224dp wide with 24dp between pages, and the 64dp end padding lets
                // the last page scroll fully into view. The fixed 335dp height gives every page a
                // bounded height, which the weighted spacer in PagerEntry needs in order to push
                // its button to the bottom.
                OnboardingPager(
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .height(335.dp),
                    pages = persistentListOf({
                        PagerEntry(
                            title = stringResource(CoreString.onboarding_modal_find_tutor_title),
                            icon = HomeR.drawable.tutor,
                            buttonText = stringResource(CoreString.onboarding_modal_find_tutor_button),
                            onClick = onFindTutor
                        )
                    }, {
                        PagerEntry(
                            title = stringResource(CoreString.onboarding_modal_choose_course_title),
                            icon = HomeR.drawable.courses,
                            buttonText = stringResource(CoreString.onboarding_modal_choose_course_button),
                            onClick = onChooseCourse
                        )
                    }, {
                        PagerEntry(
                            title = stringResource(CoreString.onboarding_modal_choose_subscribe_title),
                            icon = HomeR.drawable.subscription,
                            buttonText = stringResource(CoreString.subscribe),
                            onClick = onSubscribe
                        )
                    }),
                    pageSize = PageSize.Fixed(224.dp),
                    contentPadding = PaddingValues(end = 64.dp),
                    pageSpacing = 24.dp
                )
            }
        }
    }
}

/**
 * Lays out one pager card from top to bottom: a title, an illustration, and an action button that
 * runs onClick.
 */
@Composable
private fun PagerEntry(title: String, @DrawableRes icon: Int, buttonText: String,
                       modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = Typography.Size200.bold(),
            textAlign = TextAlign.Center,
            color = Colors.black
        )

        Spacer(
            modifier = Modifier.height(24.dp)
        )

        // FillWidth scales the drawable to the page width while keeping its aspect ratio. A taller
        // illustration therefore shrinks the space left for the spacer below it.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The weighted spacer takes whatever height remains, which pins the button to the bottom
        // of the page whatever the title and image sizes are.
        Spacer(Modifier.weight(1f))

        Button(
            text = buttonText,
            color = ButtonColor.Secondary,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}

/**
 * With the defaults, the preview shows the generic welcome title, and none of the buttons have any
 * effect.
 */
@Preview(showBackground = true)
@Composable
fun OnboardingModalPreview() {
    OnboardingModal()
}
