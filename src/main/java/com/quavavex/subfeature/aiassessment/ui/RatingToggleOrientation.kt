package com.quavavex.subfeature.aiassessment.ui

/** Where [RatingToggle] puts its rating buttons: below the title, or beside it. */
enum class RatingToggleOrientation {
    Vertical,
    Horizontal,
}
