/*
 * Lists the share destinations, each pairing a label string resource, an icon drawable resource
 * and a plain type string.
 */
package com.quavavex.settings.discovery.studyreport

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.settings.discovery.R

enum class ShareTo(@StringRes val text: Int, @DrawableRes val icon: Int, val type: String) {
    WeChat(R.string.share_to_wechat, R.drawable.ic_wechat_50dp, "wechat"),
    Moment(R.string.share_to_wechat_moment, R.drawable.ic_wechat_moment_50dp, "timeline"),
    Save(R.string.share_to_save_image, R.drawable.ic_save_50dp, "save")
}
