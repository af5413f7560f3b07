/*
 * Shows a developer screen that lists promo campaigns from PreviewPromoViewModel's state, with a
 * row of filter chips above them. The fragment hosts Compose content in a ComposeView and collects
 * uiState. It then draws the product-list chips, an optional error message and a lazy list of
 * campaigns, and each campaign tap is passed to viewModel.onCampaignClick. ProductListFilter keeps
 * its selected chip in its own remembered state and reports clicks through onCategoryClick. The
 * fragment passes no callback, so a chip tap here only changes the highlight.
 */
package com.quavavex.feature.devsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.ThemePreviews
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Previews the running promotions: tapping one opens the subscribe page with its code.
 */
@AndroidEntryPoint
class PreviewPromoFragment : Hilt_PreviewPromoFragment() {

    private val viewModel: PreviewPromoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to window
            // attachment, so it is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading uiState through collectAsState makes every new emission recompose this
                // tree, so the chips, error and campaigns always reflect the latest state.
                val uiState by viewModel.uiState.collectAsState()
                Column {
                    AppBar(title = "Preview promo campaigns", onNavIconClick = { findNavController().navigateUp() })
                    ProductListFilter(list = uiState.productLists)
                    // The error text is shown only while errorMessage is non-null, and the
                    // campaign list still renders below it.
                    uiState.errorMessage?.let { Text(text = it, modifier = Modifier.padding(Spacing.spacing_16), color = Colors.gray700) }
                    LazyColumn {
                        // Keying rows by campaign id keeps each row's identity across list
                        // updates, and the lazy list requires these ids to be unique.
                        items(uiState.campaigns, key = { it.id }) { campaign ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { viewModel.onCampaignClick(campaign) }
                                    .padding(Spacing.spacing_16),
                            ) {
                                // The marketing text is the main line and the id sits under it in
                                // smaller gray text, so entries with the same copy can still be
                                // told apart.
                                Text(text = campaign.marketingText, style = Typography.Size200.regular())
                                Text(text = campaign.id, style = Typography.Size100.regular(), color = Colors.gray700)
                            }
                            Divider()
                        }
                    }
                }
            }
        }
}

@Composable
fun ProductListFilter(
    modifier: Modifier = Modifier,
    list: ImmutableList<String> = persistentListOf(),
    onCategoryClick: (String) -> Unit = {}
) {
    // The selection is remembered only across recompositions and is not reset when list changes,
    // so a selected value that leaves the list leaves no chip highlighted.
    var selectedItem by remember {
        mutableStateOf<String?>(null)
    }
    LazyRow(
        modifier
            .padding(horizontal = Spacing.spacing_8),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_4)
    ) {
        items(list) { item ->
            val isSelected = selectedItem == item
            // Selection is compared by string value. A click on the selected value clears it, a
            // click on any other value moves it there, and onCategoryClick receives the item in
            // both cases.
            FilterChip(
                leadingIcon = if (isSelected) {
                    {
                        // The check icon appears only on chips whose value matches the current
                        // selection.
                        Icon(
                            Icons.Default.Done, contentDescription = ""
                        )
                    }
                } else null,
                shape = RoundedCornerShape(CornerRounding.radius_large),
                border = BorderStroke(1.dp, Colors.gray700),
                selected = isSelected,
                modifier = Modifier,
                onClick = {
                    selectedItem = if (selectedItem == item) null else item //Selectable
                    onCategoryClick(item)
                },
                colors = ChipDefaults.filterChipColors(
                    backgroundColor = Colors.white,
                    selectedBackgroundColor = Colors.gray200
                )
            ) {
                Text(
                    text = item,
                    color = Colors.gray700,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@ThemePreviews
@Composable
fun PreviewPromoListScreen() {
    // The sample labels repeat, so tapping any "korea" chip highlights all three "korea" chips at
    // once.
    ProductListFilter(
        list = persistentListOf(
            "china", "korea", "japan", "korea", "japan", "korea", "japan"
        )
    )
}
