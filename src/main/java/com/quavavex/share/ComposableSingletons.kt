/*
 * Holds one composable lambda that draws SocialShareScreen with a fixed state listing all four
 * share items and four share targets. Because it is a val on an object, every access returns the
 * same lambda instance.
 */
package com.quavavex.share

import androidx.compose.runtime.Composable
import com.quavavex.share.viewmodel.ShareItemUiState
import com.quavavex.share.viewmodel.SocialShareUiState
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletons {
    // Share screen showing every share item and share target.
    val lambda: @Composable () -> Unit = {
        SocialShareScreen(
            SocialShareUiState(
                false,
                true,
                persistentListOf(
                    ShareItemUiState(ShareItem.ShareItemGeneral),
                    ShareItemUiState(ShareItem.ShareItemExam),
                    ShareItemUiState(ShareItem.ShareItemWork),
                    ShareItemUiState(ShareItem.ShareItemSelf)
                ),
                persistentListOf(ShareTarget.WeChat, ShareTarget.WeChatMoment, ShareTarget.Weibo, ShareTarget.SaveImage)
            )
        )
    }
}
