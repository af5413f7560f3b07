/*
 * Shows up to two sections of lesson image slides, each as a two-column grid, and opens a
 * full-width swipeable viewer when a slide is tapped. LessonSlidesContent reduces each module list
 * to image URLs and passes each non-empty list to SlidesGrid. A tap stores the tapped list and
 * position in a shared nullable zoom state. While that state holds a value, SlideZoomDialog is
 * shown, starting at that position. Dismissing the dialog clears the state, which removes the
 * dialog on the next recomposition.
 */
package com.quavavex.subfeature.lessonslides

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.quavavex.common.R
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

@Composable
fun LessonSlidesContent(
    preLessonModules: List<LessonModule>,
    lessonModules: List<LessonModule>,
    modifier: Modifier = Modifier
) {
    // Only image-type modules whose data and image URL are both non-null contribute a URL. A list
    // with none of these yields an empty result, which hides its section. The result is recomputed
    // only when the module list instance changes.
    val preLessonSlidesUrls = remember(preLessonModules) {
        preLessonModules
            .filter { it.uiType == LessonModule.UIType.IMAGE_MODULE }
            .mapNotNull { it.data?.imgUrl }
    }

    val lessonSlidesUrls = remember(lessonModules) {
        lessonModules
            .filter { it.uiType == LessonModule.UIType.IMAGE_MODULE }
            .mapNotNull { it.data?.imgUrl }
    }

    // Null means no viewer is open. A value holds the URL list to page through and the index to
    // start at.
    val zoomState = remember { mutableStateOf<ZoomState?>(null) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (preLessonSlidesUrls.isNotEmpty()) {
            Text(
                text = stringResource(R.string.pre_lesson_slides),
                style = Typography.Size200.bold(),
                color = Colors.black
            )
            // The lambda is remembered per URL list, so the grid gets the same callback across
            // recompositions until the list changes. It captures this section's list, so taps open
            // the viewer on these slides only.
            val onSlideClick = remember(preLessonSlidesUrls) {{ position: Int ->
                zoomState.value = ZoomState(preLessonSlidesUrls, position)
            }}
            SlidesGrid(list = preLessonSlidesUrls, onImageClick = onSlideClick)
        }

        if (lessonSlidesUrls.isNotEmpty()) {
            Text(
                text = stringResource(R.string.lesson_slides),
                style = Typography.Size200.bold(),
                color = Colors.black
            )
            val onSlideClick = remember(lessonSlidesUrls) {{ position: Int ->
                zoomState.value = ZoomState(lessonSlidesUrls, position)
            }}
            SlidesGrid(list = lessonSlidesUrls, onImageClick = onSlideClick)
        }
    }

    // The dialog is composed only while zoomState holds a value. The dialog's dismiss request sets
    // the state back to null.
    zoomState.value?.let { zs ->
        val onDismiss = remember { {zoomState.value = null} }
        SlideZoomDialog(list = zs.urls, initialPosition = zs.initialPosition, onDismiss = onDismiss)
    }
}

@Composable
private fun SlidesGrid(
    list: List<String>,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The URLs are split into rows of two. For example, five URLs give rows [0,1], [2,3] and
        // [4].
        val chunkedList = list.chunked(2)
        chunkedList.forEachIndexed { rowIndex, rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The flat index rowIndex * 2 + itemIndex matches the URL's position in list. For
                // example, the second image of the third row gives 2 * 2 + 1 = 5, so the viewer
                // opens on the tapped slide.
                rowItems.forEachIndexed { itemIndex, slideUrl ->
                    AsyncImage(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(4f / 3f)
                            .clickable { onImageClick(rowIndex * 2 + itemIndex) },
                        model = slideUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                // A last row with a single image gets an equal-weight spacer, so that image keeps
                // half the width instead of stretching across the row.
                if (rowItems.size < 2) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun SlideZoomDialog(
    list: List<String>,
    initialPosition: Int,
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets the pager span the full window width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The pager state is remembered, so initialPage applies only when the dialog is first
        // composed. The page count follows the current list size.
        val pagerState = rememberPagerState(
            initialPage = initialPosition,
            pageCount = { list.size }
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { pageIndex ->
            val currentUrl = list[pageIndex]
            AsyncImage(
                modifier = Modifier.fillMaxWidth(),
                model = currentUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
