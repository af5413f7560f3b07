/*
 * Draws a question category as a small rounded label: the category's background color holds its
 * icon and its name in bold uppercase text, each centered vertically. The preview stacks one label
 * for every category on a white column, so all of them can be compared at once.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.utils.uppercase

@Composable
fun CategoryLabel(
    category: QuestionCategory,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the colored rounded shape also covers the 8 dp and 6 dp
    // inset around the content.
    Row(
        modifier = modifier
            .background(
                color = category.backgroundColor,
                shape = RoundedCornerShape(CornerRounding.radius_small),
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each child sets its own vertical centering with align, which overrides the row's Top
        // alignment.
        Image(
            painter = painterResource(category.icon),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .size(20.dp),
        )
        // Because values() is called on it, category is an enum, and name is the constant's
        // declared name.
        Text(
            text = category.name.uppercase(),
            modifier = Modifier
                .padding(start = 4.dp)
                .align(alignment = Alignment.CenterVertically),
            color = category.textColor,
            style = Typography.Size100.bold(),
        )
    }
}

@Preview
@Composable
fun PreviewCategoryLabel() {
    Column(modifier = Modifier.background(color = Colors.white)) {
        // values() returns the constants in declaration order, and each one gets a label with 16
        // dp padding.
        QuestionCategory.values().forEach {
            CategoryLabel(
                category = it,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
