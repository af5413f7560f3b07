/*
 * Shows a scrollable screen that asks for a child's English level from three fixed options, then
 * offers an add-child button. The tapped option's index is kept in remembered local state, which
 * drives the highlighted border and text colour. Each tap also passes the matching entry of
 * AddKidViewModel.ENGLISH_LEVELS to onLevelSelected. Description lines come from
 * displayedSnippets, matched by position to englishLevelOptions. The caller alone decides through
 * isEnabled whether the add button works, since the screen does not tie it to a selection.
 */
package com.quavavex.featuredump.kids

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.common.R
import com.quavavex.featuredump.kids.viewmodel.AddKidViewModel
import com.quavavex.legacycommon.model.KidsEnglishLevel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

@Composable
public fun EnglishLevelScreen(
    firstName: String,
    displayedSnippets: List<Int>,
    onLevelSelected: (KidsEnglishLevel) -> Unit,
    onExitClick: () -> Unit,
    isEnabled: Boolean,
    onAddKidClick: () -> Unit,
) {
    // Starts as null, so no option is highlighted until the first tap. Being remembered, the
    // choice survives recomposition but is lost if the screen leaves composition, and the caller
    // is never told about the initial null.
    val selectedLevel = remember { mutableStateOf<Int?>(null) }
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Colors.gray100)
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = Spacing.spacing500,
                    vertical = 0.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Spacing.spacing200))
        // The back arrow calls onExitClick directly, with no local state change beforehand.
        IconButton(onClick = onExitClick) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Colors.black)
        }
        Spacer(Modifier.height(Spacing.spacing400))
        // firstName is formatted into the question string as its argument.
        Text(
            text = stringResource(R.string.what_is_kids_english_level, firstName),
            modifier = Modifier.fillMaxWidth(),
            color = Colors.black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(28.dp))
        // option.index does three jobs: it is compared with selectedLevel, used to index
        // ENGLISH_LEVELS, and used to index displayedSnippets. ENGLISH_LEVELS must therefore hold
        // an entry for every index in englishLevelOptions, or the tap throws.
        englishLevelOptions.forEach { option ->
            val isSelected = selectedLevel.value == option.index
            OutlinedButton(
                onClick = {
                    selectedLevel.value = option.index
                    onLevelSelected(AddKidViewModel.ENGLISH_LEVELS[option.index])
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = Spacing.spacing100,
                        ),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        containerColor = Colors.white,
                        contentColor = Colors.black,
                    ),
                border =
                    BorderStroke(
                        if (isSelected) 2.dp else 1.dp,
                        if (isSelected) {
                            // A selected option gets a 2.dp border in the same yellow as its
                            // label, while the others get a 1.dp gray border.
                            Colors.yellow700
                        } else {
                            Colors.gray300
                        },
                    ),
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 0.dp,
                                vertical = Spacing.spacing400,
                            ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        painter = painterResource(option.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(Spacing.spacing900),
                    )
                    Spacer(Modifier.width(Spacing.spacing600))
                    Column {
                        Text(
                            text = stringResource(option.labelRes),
                            color = if (isSelected) Colors.yellow700 else Colors.black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // displayedSnippets may be shorter than the option list, and each entry is
                        // a string resource ID. For example, with two snippets, options 0 and 1
                        // show a description and option 2 shows only its label. With an empty
                        // list, as in the preview, no descriptions appear.
                        if (displayedSnippets.size > option.index) {
                            Text(
                                text = stringResource(displayedSnippets[option.index]),
                                color = if (isSelected) Colors.yellow700 else Colors.gray700,
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
            }
        }
        Spacer(Modifier.weight(1f))
        // ButtonColor.Primary is passed positionally as the third argument. The enabled flag comes
        // straight from the caller.
        Button(
            text = stringResource(R.string.add_child),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing600),
            ButtonColor.Primary,
            enabled = isEnabled,
            onClick = onAddKidClick,
        )
    }
}

/**
 * The options are drawn in list order, and each index is the key into ENGLISH_LEVELS and
 * displayedSnippets. For example, tapping the egg2 option reports ENGLISH_LEVELS[1] and shows
 * displayedSnippets[1] if it exists. Adding an option means supplying a matching ENGLISH_LEVELS
 * entry, and a snippet if one should be shown.
 */
private val englishLevelOptions =
    listOf(
        EnglishLevelOption(
            index = 0,
            labelRes = R.string.beginner,
            iconRes = com.quavavex.legacycommon.R.drawable.ic_egg1,
        ),
        EnglishLevelOption(
            index = 1,
            labelRes = R.string.intermediate,
            iconRes = com.quavavex.legacycommon.R.drawable.ic_egg2,
        ),
        EnglishLevelOption(
            index = 2,
            labelRes = R.string.advanced,
            iconRes = com.quavavex.legacycommon.R.drawable.ic_egg3,
        ),
    )

/**
 * The preview uses an empty snippet list, so it shows only the three labels, with none selected
 * and the add button enabled.
 */
@Preview
@Composable
private fun EnglishLevelScreenPreview() {
    SyntaxTheme {
        EnglishLevelScreen(
            firstName = "John",
            displayedSnippets = listOf(),
            onLevelSelected = {},
            onExitClick = {},
            onAddKidClick = {},
            isEnabled = true,
        )
    }
}
