/*
 * Holds a curriculum's raw JSON together with its title, icon, difficulty and completion values.
 */
package com.quavavex.feature.home.course

data class Curricula(
    val jsonString: String,
    val title: String,
    val iconUrl: String?,
    val difficultyLabel: Int,
    val completeLesson: Int?,
)
