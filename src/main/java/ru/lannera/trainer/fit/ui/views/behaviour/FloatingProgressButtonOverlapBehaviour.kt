/*
 * Keeps a floating action button shifted 26 dp upward. On every layout of the child by the
 * CoordinatorLayout it sets that offset, then lets the standard button behaviour place the button.
 */
package ru.lannera.trainer.fit.ui.views.behaviour

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.lannera.trainer.fit.utils.DeviceUtils

class FloatingProgressButtonOverlapBehaviour @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FloatingActionButton.Behavior(context, attrs) {

    override fun onLayoutChild(parent: CoordinatorLayout, child: FloatingActionButton, layoutDirection: Int): Boolean {
        child.translationY = DeviceUtils.dpToPx(-26f)
        return super.onLayoutChild(parent, child, layoutDirection)
    }
}
