/*
 * Contract for providing a page count and the backing ViewPager.
 */
package ru.lannera.trainer.fit.ui.widget

import androidx.viewpager.widget.ViewPager

interface BottomPageViewDelegate {
    fun getPagesCount(): Int
    val viewPagerCustom: ViewPager
}
