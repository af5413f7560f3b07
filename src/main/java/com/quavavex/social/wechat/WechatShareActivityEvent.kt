package com.quavavex.social.wechat

import android.content.res.Resources

sealed class WechatShareActivityEvent {
    /** The share screen has started; [resource] gives the mini-app cover image. */
    data class Initialized(val resource: Resources) : WechatShareActivityEvent()
}
