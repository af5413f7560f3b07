package com.quavavex.feature.vocab.vocabpractice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.quavavex.feature.vocab.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.HeightSpacer

// Confetti image followed by a spacer, shown inside an AnimatedVisibility on the question card
internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.confetti),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
    HeightSpacer(Spacing.spacing200)
}
