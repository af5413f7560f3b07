/*
 * Supplies this build's share items and share targets. The target list is rebuilt on each call
 * from the installed WeChat app's state, so it holds either two or four entries.
 */
package com.quavavex.share.china

import com.quavavex.share.ShareItem
import com.quavavex.share.ShareTarget
import com.quavavex.share.SocialShareProvider
import com.quavavex.social.wechat.WXApiProvider
import javax.inject.Inject

class ShareItemsProviderChinaImpl
    @Inject constructor(private val wxApiProvider: WXApiProvider) : SocialShareProvider {

    override fun shareItems(): List<ShareItem> {
        return listOf(
            ShareItem.ShareItemGeneral,
            ShareItem.ShareItemWork,
            ShareItem.ShareItemSelf,
            ShareItem.ShareItemExam,
        )
    }

    override val enableMiniAppSharing = true

    override fun shareTargets(): List<ShareTarget> {
        val shareTargets = mutableListOf<ShareTarget>()
        val wxApi = wxApiProvider.wxApi
        if (wxApi.isWXAppInstalled) {
            // Strictly greater: an app reporting exactly this level gets neither WeChat target.
            if (wxApi.wxAppSupportAPI > TIMELINE_SUPPORTED_VERSION) {
                shareTargets.add(ShareTarget.WeChat)
                shareTargets.add(ShareTarget.WeChatMoment)
            }
        }
        // Added whatever WeChat's state is, so these two always end the list.
        shareTargets.add(ShareTarget.Weibo)
        shareTargets.add(ShareTarget.SaveImage)
        return shareTargets
    }

    private companion object {
        // WeChat SDK API level that must be exceeded to offer WeChat sharing targets
        const val TIMELINE_SUPPORTED_VERSION = 620756993
    }
}
