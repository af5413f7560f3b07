package com.quavavex.uicomponent

/**
 * How a picker shows its options: as buttons or as chips.
 */
enum class PickerType {
    Button,
    Chip,
}
