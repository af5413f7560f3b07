/*
 * Draws the rating itself as a row of icons. The type attribute picks smiley faces, wifi-strength
 * bars or stars. onDraw rounds the rating, sizes and centres the icons, and asks determineIcon
 * which drawable each slot gets. ratingIsProgressive decides whether every icon up to the rating
 * is selected or only the one at the rating. For right-to-left layouts, init reverses the smiley
 * and wifi arrays once, and determineIcon mirrors each slot index so the rating still counts from
 * the start side.
 */
package com.quavavex.featuredump.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRatingBar
import com.quavavex.legacycommon.R
import kotlin.math.roundToInt

class CustomRatingBar : AppCompatRatingBar {

    private val paint = Paint()

    /**
     * The smiley and wifi arrays are vars so that init can swap in reversed copies for
     * right-to-left layouts.
     */
    private var smileySelectedArray = intArrayOf(
        R.drawable.ic_very_dissatisfied_selected,                                   // 0. VERY DISSATISFIED
        R.drawable.ic_dissatisfied_selected,                                        // 1. DISSATISFIED
        R.drawable.ic_neutral_selected,                                             // 2. NEUTRAL
        R.drawable.ic_satisfied_selected,                                           // 3. SATISFIED
        R.drawable.ic_very_satisfied_selected                                       // 4. VERY SATISFIED
    )

    private var smileyNotSelectedArray = intArrayOf(
        R.drawable.ic_very_dissatisfied_not_selected,                               // 0. VERY DISSATISFIED
        R.drawable.ic_dissatisfied_not_selected,                                    // 1. DISSATISFIED
        R.drawable.ic_neutral_not_selected,                                         // 2. NEUTRAL
        R.drawable.ic_satisfied_not_selected,                                       // 3. SATISFIED
        R.drawable.ic_very_satisfied_not_selected                                   // 4. VERY SATISFIED
    )

    private var wifiSelectedArray = intArrayOf(
        R.drawable.ic_signal_wifi_0_bar_selected,
        R.drawable.ic_signal_wifi_1_bar_selected,
        R.drawable.ic_signal_wifi_2_bar_selected,
        R.drawable.ic_signal_wifi_3_bar_selected,
        R.drawable.ic_signal_wifi_4_bar_selected
    )

    private var wifiNotSelectedArray = intArrayOf(
        R.drawable.ic_signal_wifi_0_bar,
        R.drawable.ic_signal_wifi_1_bar,
        R.drawable.ic_signal_wifi_2_bar,
        R.drawable.ic_signal_wifi_3_bar,
        R.drawable.ic_signal_wifi_4_bar
    )

    /**
     * All five entries are the same drawable, so the star arrays need no reversing.
     */
    private val starSelectedArray = IntArray(5) { R.drawable.ic_star_filled }

    private val starNotSelectedArray = IntArray(5) { R.drawable.ic_star_outlined }

    /**
     * The default is 0, which is TYPE_SMILEY. A bar with no type attribute, or one built with the
     * one-argument constructor, therefore shows smileys, not stars.
     */
    private var typeIndex = 0

    /**
     * When false, only the icon at the rating is selected. When true, every icon up to and
     * including it is selected.
     */
    private var ratingIsProgressive = false

    private var rtl = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init() {
        max = 5
        numStars = 5
        // With 5 stars and a step of 0.5, ratings run 0, 0.5, … 5, but onDraw shows only whole
        // icons.
        stepSize = 0.5f
        rating = 0f // default rating

        // The layout direction is read only here, during construction.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            rtl = true

            smileySelectedArray = smileySelectedArray.reversedArray()
            smileyNotSelectedArray = smileyNotSelectedArray.reversedArray()
            wifiSelectedArray = wifiSelectedArray.reversedArray()
            wifiNotSelectedArray = wifiNotSelectedArray.reversedArray()
        }
    }

    private fun init(attrs: AttributeSet?) {
        init()
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomRatingBar,
            0,
            0
        )
        try {
            typeIndex = attributes.getInteger(R.styleable.CustomRatingBar_type, 0)
            ratingIsProgressive =
                attributes.getBoolean(R.styleable.CustomRatingBar_ratingIsProgressive, false)
        } finally {
            attributes.recycle()
        }
    }

    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, drawableId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The 4-pixel inset on each side leaves a transparent border, which shrinks the icon
        // inside its square.
        drawable.setBounds(4, 4, canvas.width - 4, canvas.height - 4)
        drawable.draw(canvas)

        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        synchronized(this) {
            val numOfIcons = numStars
            // roundToInt rounds halves up, so a rating of 2.5 is drawn as 3.
            val currentRating = rating.roundToInt()
            val canvasWidth = width
            val canvasHeight = height
            // Example: a width of 500 with 5 icons gives 500/5 − 14 = 86. If the height is 60, the
            // size is capped at 60.
            var iconSize = canvasWidth / numOfIcons - 14 // padding
            if (iconSize > canvasHeight) {
                iconSize = canvasHeight
            }

            val y = (canvasHeight / 2 - iconSize / 2).toFloat()
            // The spacing is the longer side divided by the icon count. A width of 500 gives a
            // step of 100.
            val step = if (canvasHeight > canvasWidth) {
                canvasHeight / numOfIcons
            } else {
                canvasWidth / numOfIcons
            }

            // This centres the row. With width 500, step 100 and size 86, the row spans 4×100 + 86
            // = 486, so the first icon starts at (500 − 486)/2 = 7.
            val startingPoint = (canvasWidth - ((numOfIcons - 1) * step + iconSize)) / 2

            // any type other than smiley or wifi falls back to stars
            val selectedIcons = when (typeIndex) {
                TYPE_SMILEY -> smileySelectedArray
                TYPE_WIFI -> wifiSelectedArray
                else -> starSelectedArray
            }
            val notSelectedIcons = when (typeIndex) {
                TYPE_SMILEY -> smileyNotSelectedArray
                TYPE_WIFI -> wifiNotSelectedArray
                else -> starNotSelectedArray
            }

            for (i in 0 until numOfIcons) {
                val bitmap = getBitmapFromVectorDrawable(
                    context,
                    determineIcon(
                        selectedIcons,
                        notSelectedIcons,
                        currentRating,
                        i,
                        numOfIcons
                    )
                )

                // Each drawable's intrinsic-size bitmap is stretched to an iconSize square.
                canvas.drawBitmap(
                    Bitmap.createScaledBitmap(
                        bitmap,
                        iconSize,
                        iconSize,
                        true
                    ),
                    (startingPoint + i * step).toFloat(),
                    y,
                    paint
                )
                canvas.save()
            }
        }
    }

    /**
     * Selection is tested on the mirrored index. The drawable id is then taken from the array at
     * the raw index, because the arrays were already reversed for right-to-left.
     */
    private fun determineIcon(
        selectedIcons: IntArray,
        notSelectedIcons: IntArray,
        rating: Int,
        index: Int,
        numOfIcons: Int
    ): Int {
        // adjust index for RTL so that our logic of when to use selected / not selected icons works the same
        val adjustedIndex = if (rtl) {
            // Example with 5 icons in right-to-left: index 4, drawn rightmost, becomes 0, the
            // first position in reading order.
            numOfIcons - 1 - index
        } else {
            index
        }
        return if (!ratingIsProgressive) {
            // Example: rating 3 selects only adjusted index 2. Rating 0 selects nothing, because
            // no index equals −1.
            if (adjustedIndex == rating - 1) {
                // we use the selected icon with the index matching the rating
                selectedIcons[index]
            } else {
                notSelectedIcons[index]
            }
        } else {
            // Example: rating 3 selects adjusted indices 0 to 2 and leaves 3 and 4 unselected.
            if (adjustedIndex > rating - 1) {
                notSelectedIcons[index]
            } else {
                selectedIcons[index]
            }
        }
    }

    companion object {
        /**
         * These are the values onDraw compares the type attribute against.
         */
        private const val TYPE_SMILEY = 0
        private const val TYPE_WIFI = 1
        private const val TYPE_STAR = 2
    }
}
