package com.quavavex.uicomponent

/**
 * Where an app bar places its title.
 */
enum class TitleAlign {
    Start,
    Center,
}
