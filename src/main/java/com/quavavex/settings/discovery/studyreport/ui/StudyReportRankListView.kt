/*
 * Renders a study ranking as a heading above a lazily built list, one row per StudyRank.
 * StudyReportRankListView hands each list element to RankItem, which lays out a rank marker, a
 * circular avatar, the name and a minutes label from that single rank. RankItem reads only the
 * rank it is given, so rows share no state. The preview builds ten sample ranks and feeds them to
 * the list view.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.data.studyreport.StudyRank
import com.quavavex.settings.discovery.R
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.body300TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.uicomponent.interactive100TextStyle

/**
 * The caller's modifier reaches only the outer Column; the heading, spacer and list use their own
 * modifiers. Rows appear in the order of rankList, since nothing here sorts by rankNo. An empty
 * list still shows the spacer and heading.
 */
@Composable
fun StudyReportRankListView(modifier: Modifier = Modifier, rankList: List<StudyRank>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(QuavavexTheme.spacing.regular100))
        QuavavexText(
            modifier = Modifier.padding(horizontal = QuavavexTheme.spacing.regular100),
            style = interactive100TextStyle(),
            text = stringResource(id = R.string.study_report_rank)
        )
        // The two-argument PaddingValues sets regular100 as horizontal and small50 as vertical
        // padding around the whole list content, not around each row.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                QuavavexTheme.spacing.regular100,
                QuavavexTheme.spacing.small50
            )
        ) {
            // No key is given, so items are tracked by position and a reordered list rebinds rows
            // by index.
            items(items = rankList) { rank ->
                RankItem(rank = rank)
            }
        }
    }
}

/**
 * Aligns each child on its own: the rank box, name and minutes are centred vertically, while the
 * avatar keeps the Row's top alignment.
 */
@Composable
fun RankItem(modifier: Modifier = Modifier, rank: StudyRank) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = QuavavexTheme.spacing.small100),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed regular150 width keeps the avatar starting at the same x position in every
        // row, whether the marker is a medal, a single digit such as 9, or two digits such as 10.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(QuavavexTheme.spacing.regular150),
            contentAlignment = Alignment.Center,
        ) {
            // The first three ranks get a medal, the rest show their number
            when (rank.rankNo) {
                1 -> Image(painter = painterResource(id = R.drawable.ic_medal_gold), contentDescription = "")
                2 -> Image(painter = painterResource(id = R.drawable.ic_medal_siliver), contentDescription = "")
                3 -> Image(painter = painterResource(id = R.drawable.ic_medal_bronze), contentDescription = "")
                else -> QuavavexText(
                    text = rank.rankNo.toString(),
                    style = body200TextStyle()
                )
            }
        }
        Spacer(modifier = Modifier.size(QuavavexTheme.spacing.small100))
        // The same placeholder drawable shows while the avatar loads and when loading fails, so a
        // row always shows a 40dp circle.
        AsyncImage(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.avatar_placeholder),
            model = rank.avatar,
            contentDescription = null,
            error = painterResource(R.drawable.avatar_placeholder),
        )
        Spacer(modifier = Modifier.size(QuavavexTheme.spacing.small100))
        // weight(1f) gives the name all width left after the fixed parts, which pushes the minutes
        // label to the row's end.
        QuavavexText(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
                text = rank.name, style = body100TextStyle()
        )
        // rank.minutes fills the n_minutes string resource as its format argument.
        QuavavexText(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = QuavavexTheme.spacing.small50),
            color = QuavavexTheme.colors.gray700,
            text = stringResource(id = R.string.n_minutes, rank.minutes),
            style = body300TextStyle()
        )
    }

}

@Preview
@Composable
fun PreviewRankList() {
    // The loop runs for i from 0 to 9, giving ten entries named Alex1 to Alex10 with a last
    // constructor argument of 10, 20, up to 100.
    val rankList = ArrayList<StudyRank>()
    for (i in 0..9) {
        val rank = StudyRank("", 20, "Alex${i+1}", (i+1)*10)
        rankList.add(rank)
    }

    StudyReportRankListView(rankList = rankList)
}
