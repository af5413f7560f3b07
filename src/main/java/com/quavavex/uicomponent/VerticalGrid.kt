/*
 * Lays out itemCount cells as rows of equal-width boxes in a Column, calling content once per item
 * with its index; every row holds exactly columns boxes, so slots after the last item stay empty.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * columns must be above zero, since the division below throws for 0. For example, 5 items in 2
 * columns gives 2 + 1 = 3 rows.
 */
@Composable
fun VerticalGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable (index: Int) -> Unit
) {

    // Rounds up so that a partially filled last row is still laid out.
    val rows = itemCount / columns + if ((itemCount.mod(columns)) > 0) 1 else 0

    Column(modifier = modifier, verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.Start, content = {
        for (row in 0 until rows) {
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = horizontalArrangement, content = {
                for (column in 0 until columns) {
                    // Indexes run row by row, so with 2 columns, row 1 column 1 is item 3.
                    val index = row * columns + column
                    // Equal weights keep cell widths equal, so a lone last item takes one column's
                    // width, not the whole row.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        // Leaves the padding slots of the last row empty.
                        if (index < itemCount) {
                            content(index)
                        }
                    }
                }
            })
        }
    })
}

@Preview
@Composable
fun VerticalGridPreview() {
    val data = listOf("Item 1", "Item 2", "Item 3", "Item 4")

    VerticalGrid(
        columns = 2,
        itemCount = 4,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) { index ->
        Card {
            // itemCount matches the size of data, so every index falls inside the list.
            Text(data[index])
        }
    }
}
