/*
 * Shows a dismissible share screen. It renders either a looping loading animation or a pager of
 * share cards stacked above a grid of share targets. Each card draws itself through a graphics
 * layer. Once the card's QR code image has loaded, it turns that layer into a bitmap and reports
 * it with the item's type, so the caller receives a shareable image of exactly what is on screen.
 * The pager reports page changes, and taps on the card, the close icon or the bare backdrop all
 * call the same dismiss callback, while the target sheet swallows its own taps.
 */
package com.quavavex.share

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quavavex.share.viewmodel.ShareItemUiState
import com.quavavex.share.viewmodel.SocialShareUiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds no state of its own: everything comes from uiState, and every callback defaults to a
 * no-op, so callers can pass only the state.
 */
@Composable
fun SocialShareScreen(
    uiState: SocialShareUiState,
    modifier: Modifier = Modifier,
    onPageSelected: (index: Int) -> Unit = {},
    onBitmapCaptured: (shareType: String, bitmap: Bitmap) -> Unit = { _, _ -> },
    onShareTargetSelected: (shareTarget: ShareTarget) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Any tap that no child consumes reaches this clickable and dismisses the screen; the sheet
    // below consumes its taps for exactly this reason.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .clickable { onDismiss() },
        contentAlignment = Alignment.TopStart,
    ) {
        // While loading, neither pager nor sheet is composed, so no page or bitmap callback can
        // fire until loading ends.
        if (uiState.isLoading) {
            LoadingOverlay(modifier = Modifier.align(Alignment.Center))
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // weight(1f) gives the pager all height left over after the sheet is measured, and
                // centers the cards vertically in it.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    ShareItemPager(
                        list = uiState.shareItems,
                        onPageSelected = onPageSelected,
                        onBitmapCaptured = onBitmapCaptured,
                        onCardClick = onDismiss,
                    )
                }
                ShareTargetSheet(
                    list = uiState.shareTargets,
                    onTargetSelected = onShareTargetSelected,
                    onClose = onDismiss,
                )
            }
        }
    }
}

@Composable
private fun LoadingOverlay(modifier: Modifier = Modifier) {
    // Reading the composition through a delegate makes the animation recompose once the asset has
    // been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("loading.json"))
    LottieAnimation(
        composition = composition,
        modifier = modifier.size(LOADING_SIZE_DP.dp),
        iterations = LottieConstants.IterateForever,
    )
}

@Composable
private fun ShareItemPager(
    list: ImmutableList<ShareItemUiState>,
    modifier: Modifier = Modifier,
    onPageSelected: (index: Int) -> Unit,
    onBitmapCaptured: (shareType: String, bitmap: Bitmap) -> Unit,
    onCardClick: () -> Unit,
) {
    // Returning before rememberPagerState means an empty list shows nothing and never reports a
    // page. The size is read through a lambda, so the page count follows later list changes.
    if (list.isEmpty()) return
    val pagerState = rememberPagerState(pageCount = { list.size })

    // snapshotFlow emits the starting page first (0 on a fresh pager) and then each new value of
    // currentPage. Keying on pagerState keeps one collector alive across recompositions.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { onPageSelected(it) }
    }

    Column(modifier = modifier) {
        HorizontalPager(state = pagerState) { page ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Each page fills the pager width, and the card takes 70% of it, centered, leaving
                // margins on both sides.
                ShareItemCard(
                    item = list[page],
                    modifier = Modifier.fillMaxWidth(SHARE_ITEM_WIDTH_FRACTION),
                    onBitmapCaptured = onBitmapCaptured,
                    onClick = onCardClick,
                )
            }
        }
        HeightSpacer(Spacing.spacing600)
        // Reading currentPage here makes the dots recompose as the pager moves.
        PagerIndicator(
            count = list.size,
            currentPage = pagerState.currentPage,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Spacing.spacing400),
        )
    }
}

@Composable
private fun ShareItemCard(
    item: ShareItemUiState,
    modifier: Modifier = Modifier,
    onBitmapCaptured: (shareType: String, bitmap: Bitmap) -> Unit,
    onClick: () -> Unit,
) {
    // The layer keeps the card's latest recorded drawing; toImageBitmap renders that recording, so
    // the capture matches what was last drawn.
    val graphicsLayer = rememberGraphicsLayer()
    // Capture the card only once its QR code image has loaded.
    var qrLoaded by remember { mutableStateOf(false) }
    // Keyed on qrLoaded, the effect runs again when the QR image succeeds and only captures then.
    // A card whose qrCodeUrl is null is never captured or reported.
    LaunchedEffect(item.qrCodeUrl, qrLoaded) {
        if (item.qrCodeUrl != null && qrLoaded) {
            val imageBitmap = graphicsLayer.toImageBitmap()
            onBitmapCaptured(item.item.type, imageBitmap.asAndroidBitmap())
        }
    }
    val painter = painterResource(item.item.background)
    // Used to find the drawn image height from its width, for example 1080 by 1920 gives 0.5625.
    val aspectRatio = painter.intrinsicSize.width / painter.intrinsicSize.height
    BoxWithConstraints(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .clip(RoundedCornerShape(CornerRounding.radius_medium))
                .drawWithContent {
                    // Recording the content into the layer and then drawing the layer means the
                    // screen and the captured bitmap come from the same recording.
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    drawLayer(graphicsLayer)
                },
    ) {
        // FillWidth scales the background so that its height is width divided by aspectRatio,
        // which the QR offset math below relies on.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        if (item.qrCodeUrl != null) {
            val density = LocalDensity.current
            val maxWidthPx = with(density) { maxWidth.toPx() }
            val qrCodeSizePx = with(density) { QR_CODE_SIZE_DP.dp.toPx() }
            // Example: a 300px wide card, with 80dp equal to 160px, gives x = 300 × 0.7 − 80 = 130
            // and y = (300 / 0.5625) × 0.72 − 80 = 304. This places the QR center at 70% across
            // and 72% down the image.
            val x = maxWidthPx * QR_CENTER_X_FRACTION - qrCodeSizePx / 2
            val y = (maxWidthPx / aspectRatio) * QR_CENTER_Y_FRACTION - qrCodeSizePx / 2
            val context = LocalContext.current
            val request =
                ImageRequest
                    .Builder(context)
                    .data(item.qrCodeUrl)
                    // Software bitmaps keep the QR code readable when the layer is captured.
                    .allowHardware(false)
                    .build()
            // onState sets qrLoaded true only on Success; loading or error states set it back to
            // false, so a failed load never triggers a capture.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(QR_CODE_SIZE_DP.dp)
                        .offset { IntOffset(x.toInt(), y.toInt()) },
                onState = { state ->
                    qrLoaded = state is AsyncImagePainter.State.Success
                },
            )
        }
    }
}

/**
 * Draws one dot per page and darkens the dot whose index equals currentPage; a currentPage outside
 * 0 until count darkens none.
 */
@Composable
private fun PagerIndicator(
    count: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.Top,
    ) {
        // With count zero the loop draws nothing and the row is empty.
        for (i in 0 until count) {
            Box(
                modifier =
                    Modifier
                        .size(INDICATOR_DOT_SIZE_DP.dp)
                        .clip(CircleShape)
                        .background(if (i == currentPage) Colors.gray700 else Colors.gray300),
            )
        }
    }
}

@Composable
private fun ShareTargetSheet(
    list: ImmutableList<ShareTarget>,
    modifier: Modifier = Modifier,
    onTargetSelected: (shareTarget: ShareTarget) -> Unit,
    onClose: () -> Unit,
) {
    // The sheet's top corners are rounded, and its bottom corners stay square against the screen
    // edge.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = CornerRounding.radius_medium,
                        topEnd = CornerRounding.radius_medium,
                    ),
                ).background(Colors.white)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {},
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing400),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Text(
                    text = stringResource(com.quavavex.common.R.string.share_to_social),
                    modifier = Modifier.align(Alignment.Center),
                    style = Typography.Size200.regular(),
                )
                // Padding placed after clickable widens the touch area around the small close
                // icon.
                Image(
                    painter = painterResource(R.drawable.ic_close_gray_14dp),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = onClose)
                            .padding(Spacing.spacing400),
                )
            }
            // Fixed columns split the width into four equal cells regardless of screen size.
            LazyVerticalGrid(
                columns = GridCells.Fixed(SHARE_TARGET_COLUMNS),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing700)
                        .padding(horizontal = Spacing.spacing400),
            ) {
                // Lazy grid keys must be unique, so no two targets may share a typeString; keys
                // also keep each item's state tied to its target when the list changes.
                items(list, key = { it.typeString }) { target ->
                    ShareTargetItem(
                        target = target,
                        onClick = { onTargetSelected(target) },
                    )
                }
            }
        }
    }
}

/**
 * Fills its grid cell so the whole cell, padding included, responds to taps, with the icon above
 * its title.
 */
@Composable
internal fun ShareTargetItem(
    target: ShareTarget,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(Spacing.spacing300),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(target.icon),
            contentDescription = null,
            modifier = Modifier.size(SHARE_TARGET_ICON_SIZE_DP.dp),
        )
        Text(
            text = stringResource(target.title),
            modifier = Modifier.padding(top = Spacing.spacing200),
            style = Typography.Size000.regular(),
        )
    }
}

private const val INDICATOR_DOT_SIZE_DP = 8
private const val LOADING_SIZE_DP = 120
/**
 * Fraction of the card width at which the QR code's center sits.
 */
private const val QR_CENTER_X_FRACTION = 0.7f
/**
 * Fraction of the drawn image height at which the QR code's center sits.
 */
private const val QR_CENTER_Y_FRACTION = 0.72f
private const val QR_CODE_SIZE_DP = 80
/**
 * Share of the page width that each card occupies.
 */
private const val SHARE_ITEM_WIDTH_FRACTION = 0.7f
private const val SHARE_TARGET_COLUMNS = 4
private const val SHARE_TARGET_ICON_SIZE_DP = 50

@Preview
@Composable
private fun SocialShareScreenPreview() {
    SyntaxTheme {
        // All callbacks are left at their no-op defaults, so the preview only renders the default
        // state.
        SocialShareScreen(uiState = SocialShareUiState())
    }
}
