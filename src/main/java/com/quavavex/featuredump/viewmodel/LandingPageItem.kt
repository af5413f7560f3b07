/*
 * Holds the title, subtitle and drawable resource id for one landing page entry.
 */
package com.quavavex.featuredump.viewmodel

import androidx.annotation.DrawableRes

data class LandingPageItem(
        val title: String,
        val subtitle: String,
        @DrawableRes val imageId: Int
)
