package com.quavavex.share

import androidx.annotation.DrawableRes

/**
 * The invitation cards that the user can share; [type] names the card's captured image.
 */
sealed class ShareItem(val type: String, @DrawableRes val background: Int) {
    object ShareItemGeneral : ShareItem("general", R.drawable.ic_share_general)
    object ShareItemWork : ShareItem("work", R.drawable.ic_share_work)
    object ShareItemSelf : ShareItem("self", R.drawable.ic_share_self)
    object ShareItemExam : ShareItem("exam", R.drawable.ic_share_exam)
}
