/*
 * Lists the four places a card can be sent, each with a type string, an icon and a title from the
 * common resources. SocialShareViewModel switches on these objects to choose the WeChat chat or
 * timeline scene, a Weibo effect, or saving the image.
 */
package com.quavavex.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.common.R

/**
 * Where a card can go.
 */
sealed class ShareTarget(val typeString: String, @DrawableRes val icon: Int, @StringRes val title: Int) {
    object WeChat : ShareTarget("wechat", R.drawable.social_icon_wechat, R.string.share_to_wechat)
    object WeChatMoment : ShareTarget("wechat_moment", R.drawable.ic_share_wechat_moment, R.string.share_to_wechat_moment)
    object Weibo : ShareTarget("weibo", R.drawable.ic_share_weibo, R.string.share_to_weibo)
    object SaveImage : ShareTarget("save_image", R.drawable.ic_share_save_image, R.string.share_save_image)
}
