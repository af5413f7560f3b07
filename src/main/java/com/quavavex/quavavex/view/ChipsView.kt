/*
 * Keeps a pool of Chip views so a ChipGroup can be refilled without inflating new chips each time.
 * addOrCreateChip takes a chip from chipPool or inflates one from chipConfig.layoutRes. It
 * attaches a listener that styles the chip by its checked state, then adds the chip to chipGroup
 * and activeChips. recycleChips moves every active chip out of the group and back into the pool.
 * The implementer supplies the group, both lists and the config.
 */
package com.quavavex.quavavex.view

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

interface ChipsView {
    var chipGroup: ChipGroup
    val chipPool: MutableList<Chip>
    val activeChips: MutableList<Chip>
    val chipConfig: ChipConfig
    
    fun addOrCreateChip(context: Context, onCheckedChangeListener: (isChecked: Boolean) -> Unit = {}): Chip {
        // Pooled chips are taken from the end of the list, so the pool works last in, first out.
        // Inflating with a null root means layout params from the layout's root are ignored.
        val chip: Chip = (if (chipPool.isEmpty()) {
            LayoutInflater.from(context)
                .inflate(chipConfig.layoutRes, null) as Chip
        } else {
            chipPool.removeLast()
        }).apply {
                // This listener is set on every chip, inflated or reused, so the
                // onCheckedChangeListener argument replaces any callback from an earlier use.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Each icon change only happens when the config enables it: a checked chip
                        // shows the check icon and hides its chip icon.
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
                    onCheckedChangeListener(isChecked)
                }
        }
        // Runs after the listener is set. A reused chip that is still checked therefore fires the
        // new listener with false, which restores the unchecked colours. A fresh, unchecked chip
        // does not change state, so the listener does not fire and it keeps its layout styling.
        chip.isChecked = false
        activeChips.add(chip)
        chipGroup.addView(chip)
        return chip
    }

    fun recycleChips() {
        // Moves chips from the end of activeChips. Every chip that is removed from the group can
        // be handed out again by addOrCreateChip.
        while (activeChips.isNotEmpty()) {
            val activeChip = activeChips.removeLast()
            chipGroup.removeView(activeChip)
            chipPool.add(activeChip)
        }
    }
}
