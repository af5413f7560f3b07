/*
 * A skin-tone picker for emoji. EmojiColorPicker keeps the chosen Skin and an expanded flag. While
 * collapsed it shows a single SkinColorItem swatch, and tapping that swatch opens SkinColorList.
 * Picking a swatch in the list stores the choice, collapses the picker and passes the choice to
 * onSkinSelected. The list shows every Skin entry, laid out as a row in landscape and as a column
 * otherwise.
 */
package com.quavavex.classroom.emoji

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quavavex.syntax.preview.DefaultPreviews
import com.quavavex.syntax.theme.Colors

@Composable
fun EmojiColorPicker(
    skin: Skin,
    modifier: Modifier = Modifier,
    onSkinSelected: (Skin) -> Unit = {}
) {
    // remember has no key, so after the first composition selectedSkin follows only the picker's
    // own selections, not later values of the skin argument.
    var selectedSkin by remember { mutableStateOf(skin) }
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .wrapContentWidth()
            .zIndex(1f),
        contentAlignment = Alignment.TopStart
    ) {
        if (expanded) {
            SkinColorList(
                modifier = Modifier,
                skin = selectedSkin,
                onSkinSelected = {
                    selectedSkin = it
                    expanded = !expanded
                    onSkinSelected(selectedSkin)
                }
            )
        } else {
            Box(
                modifier = Modifier.padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SkinColorItem(
                    skin = selectedSkin,
                    onSkinSelected = {
                        expanded = !expanded
                    }
                )
            }
        }
    }
}

@Composable
fun SkinColorList(
    modifier: Modifier = Modifier,
    skin: Skin = Skin.Type2,
    onSkinSelected: (Skin) -> Unit = {},
) {
    val configuration = LocalConfiguration.current
    val listModifier = modifier
        .background(Colors.white, shape = RoundedCornerShape(8.dp))
        .padding(8.dp)
    // Selected skin goes last after reversing the list
    val orderedSkins = remember(skin) { Skin.entries.toMutableList().apply {
        // For example, with entries A, B, C and skin B, removing gives A, C, inserting at the
        // front gives B, A, C, and reversing gives C, A, B. Keying remember on skin rebuilds this
        // order when the selection changes.
        remove(skin)
        add(0, skin)
        reverse()
    } }
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = listModifier,
        ) {
            itemsIndexed(orderedSkins) { _, item ->
                SkinColorItem(skin = item, onSkinSelected = onSkinSelected)
            }
        }
    } else {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = listModifier,
        ) {
            itemsIndexed(orderedSkins) { _, item ->
                SkinColorItem(skin = item, onSkinSelected = onSkinSelected)
            }
        }
    }
}

@Composable
fun SkinColorItem(
    modifier: Modifier = Modifier,
    skin: Skin = Skin.Type2,
    onSkinSelected: (Skin) -> Unit = {}
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .background(skin.color, shape = RoundedCornerShape(16.dp))
            .clickable {
                onSkinSelected(skin)
            }
    )
}

@Composable
@DefaultPreviews
fun PreviewSkinColorItem() {
    // The preview shows the list with Type3 placed last.
    SkinColorList(skin = Skin.Type3)
}
