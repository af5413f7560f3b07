/*
 * Keeps a ChipGroup filled with chips that are reused rather than inflated again. addOrCreateChip
 * takes a chip from chipPool, or inflates one, sets its state colors and adds it to activeChips
 * and the group. recycleChips moves every active chip back into the pool. The implementer owns the
 * three lists and the group, and must keep them consistent.
 */
package com.quavavex.featuredump.view

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

interface ChipsView {
    val chipGroup: ChipGroup
    val chipPool: MutableList<Chip>
    val activeChips: MutableList<Chip>
    val chipConfig: ChipConfig

    fun addOrCreateChip(
        context: Context,
        onCheckedChangeListener: (isChecked: Boolean) -> Unit = {}
    ): Chip {
        // The chip is inflated without a parent so that addView below can attach it. The layout's
        // root must be a Chip, or the cast fails.
        val chip = if (chipPool.isEmpty()) {
            (LayoutInflater.from(context).inflate(chipConfig.layoutRes, null, false) as Chip)
        } else {
            // The chip recycled most recently is reused first.
            chipPool.removeLast()
        }.apply {
                // The listener is replaced on each reuse, so a pooled chip never calls the
                // callback from its earlier use.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        setChipBackgroundColorResource(chipConfig.isCheckedBackgroundColor)
                        setTextColor(ContextCompat.getColor(context, chipConfig.isCheckedTextColor))
                        if (chipConfig.isCheckedIconEnabled) {
                            isCheckedIconVisible = true
                        }
                        if (chipConfig.chipIconEnabled) {
                            isChipIconVisible = false
                        }
                    } else {
                        setChipBackgroundColorResource(chipConfig.notCheckedBackgroundColor)
                        setTextColor(ContextCompat.getColor(context, chipConfig.notCheckedTextColor))
                        if (chipConfig.isCheckedIconEnabled) {
                            isCheckedIconVisible = false
                        }
                        if (chipConfig.chipIconEnabled) {
                            isChipIconVisible = true
                        }
                    }
                    onCheckedChangeListener.invoke(isChecked)
                }
        }

        // A reused chip that was still checked is unchecked here, which fires the new listener
        // with false. A freshly inflated chip that is already unchecked keeps its layout's colors
        // until it is first toggled.
        chip.isChecked = false
        activeChips.add(chip)
        chipGroup.addView(chip)
        return chip
    }


    fun recycleChips() {
        while (activeChips.isNotEmpty()) {
            val chip = activeChips.removeLast()
            chipGroup.removeView(chip)
            chipPool.add(chip)
        }
    }
}
