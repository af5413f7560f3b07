/*
 * Renders a scrollable upgrade prompt from an UpgradeTierUiState. It shows a header with the
 * title, a divider, a description that names the tutor and a features label, then one checkmark
 * row per bullet, a learn-more link and a full-width branded button. All text comes from the state
 * except the link label. The link reports taps through a callback held in the state, while the
 * button's action is passed in separately as onButtonClick. A preview builds the modal from sample
 * state.
 */
package com.quavavex.subfeature.tutoringtier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.getSpannedString
import com.quavavex.uicomponent.toAnnotatedStringResource
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier is applied first, then the gray background and then the padding, so the
 * padding sits inside the gray area. If onButtonClick is left at its default, the button does
 * nothing.
 */
@Composable
internal fun UpgradeTierModal(
    modifier: Modifier = Modifier,
    uiState: UpgradeTierUiState,
    onButtonClick: () -> Unit = {},
) {
    // The spacedBy gap goes between every lazy item, including each pair of bullet rows. Spacing
    // inside the header and button items comes only from their own spacers.
    LazyColumn(
        modifier = modifier
            .background(Colors.gray100)
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    ) {
        // The header is one item, so its title, divider and texts stay together and their gaps are
        // set by explicit HeightSpacers rather than by spacedBy.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = uiState.title,
                    style = Typography.Heading400.regular(),
                )
                HeightSpacer(height = Spacing.spacing300)
                Divider()
                HeightSpacer(Spacing.spacing300)
                // The tutor name is put into the description resource first, and only then are its
                // annotations turned into spans.
                Text(
                    text = getSpannedString(
                        R.string.unblock_pro_tutors_description,
                        uiState.tutorName,
                    )
                        // Spans annotated with the "style" key are rendered bold.
                        .toAnnotatedStringResource { annotation ->
                            if (annotation.key == "style") {
                                Typography.Size200.bold().toSpanStyle()
                            } else {
                                null
                            }
                        },
                    style = Typography.Size200.regular(),
                )
                // This larger gap sets the description apart from the features label and the
                // bullet rows below it.
                HeightSpacer(height = Spacing.spacing600)
                Text(
                    text = uiState.proFeatures,
                    style = Typography.Size100.semiBold(),
                )
            }
        }
        // Each bullet becomes its own lazy row. An empty bullets list gives no rows, so the link
        // comes straight after the header.
        items(uiState.bullets) { bulletText ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription makes the check icon decorative. Its 4.dp padding
                // around a 16.dp size gives it a 24.dp footprint.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_check_circle_outline),
                    contentDescription = null,
                    modifier = Modifier.padding(4.dp).size(16.dp),
                )
                Spacer(Modifier.width(Spacing.spacing100))
                Text(
                    text = bulletText,
                    style = Typography.Size100.regular(),
                )
            }
        }
        // The link's top padding adds to the spacedBy gap, so it sits spacing200 plus spacing200
        // below the last bullet.
        item {
            Text(
                text = buildAnnotatedString {
                    // Because a linkInteractionListener is given, Compose calls it on a tap
                    // instead of opening the URL itself. Tapping the link therefore only passes
                    // learnAboutProUrl to uiState.onLearnMoreClick.
                    withLink(
                        link = LinkAnnotation.Url(
                            uiState.learnAboutProUrl,
                            styles = TextLinkStyles(
                                style = Typography.Size200.semiBold()
                                    .copy(textDecoration = TextDecoration.Underline)
                                    .toSpanStyle()
                            ),
                            linkInteractionListener = {
                                uiState.onLearnMoreClick(uiState.learnAboutProUrl)
                            },
                        )
                    ) {
                        // This label is a fixed literal and does not change with the state.
                        append("Learn more about Tutorium Pro")
                    }
                },
                modifier = Modifier.padding(top = Spacing.spacing200),
            )
        }
        // The button's HeightSpacer adds to the list's spacedBy gap, so the button sits further
        // below the link than the other items sit below each other.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HeightSpacer(Spacing.spacing300)
                Button(
                    text = uiState.buttonText,
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Branded,
                    onClick = onButtonClick,
                )
            }
        }
    }
}

/**
 * The white Box shows only outside the modal's own gray background. onButtonClick is not passed,
 * so the preview button does nothing.
 */
@Composable
@Preview
private fun UpgradeTierModalPreview() {
    Box(
        modifier = Modifier.background(Colors.white),
        contentAlignment = Alignment.TopStart,
    ) {
        UpgradeTierModal(
            uiState = UpgradeTierUiState(
                title = "Unlock Pro Tutors",
                tutorName = "TutorTest",
                proFeatures = "Pro Features: ",
                learnAboutProFeature = "Learn about Pro features",
                bullets = persistentListOf(
                    "Exclusive access to Tutorium Pro tutors",
                    "Structured Goal Oriented Lessons",
                    "Targeted tutor feedback",
                    "Self-study recommendations",
                ),
                buttonText = "Get Tutorium Pro",
                learnAboutProUrl = "https://www.tutorium.example/en/student/pro",
                learnAboutProFeatureText = R.string.learn_about_pro_feature,
            ),
        )
    }
}
