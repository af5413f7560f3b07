package com.quavavex.settings.discovery.ielts

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors

/** The topic of an IELTS question group; the server sends it by name ("People", "Places", ...). */
enum class QuestionCategory(
    @DrawableRes val icon: Int,
    val backgroundColor: Color,
    val textColor: Color,
) {
    People(R.drawable.ic_ielts_category_people_20dp, Colors.pink, Colors.gray900),
    Places(R.drawable.ic_ielts_category_location_20dp, Colors.sky, Colors.gray900),
    Objects(R.drawable.ic_ielts_category_object_20dp, Colors.yellow200, Colors.gray900),
    Events(R.drawable.ic_ielts_category_event_20dp, Colors.green200, Colors.gray900),
    ;

    companion object {
        /** Unknown names show as Objects. */
        fun find(category: String): QuestionCategory =
            entries.firstOrNull { it.name.equals(category, ignoreCase = true) } ?: Objects
    }
}
