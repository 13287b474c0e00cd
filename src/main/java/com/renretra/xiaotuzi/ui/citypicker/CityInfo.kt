package com.renretra.xiaotuzi.ui.citypicker

/**
 * One city of the picker. isFirst / isLast mark the first and last city of its initial's group.
 */
data class CityInfo(
    val id: Int,
    val name: String,
    val initial: String,
    val isFirst: Boolean,
    val isLast: Boolean
)
