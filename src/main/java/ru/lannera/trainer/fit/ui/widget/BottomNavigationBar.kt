/*
 * A four-tab bottom bar that tints the selected tab's icon and label with the accent colour and
 * the previous tab with a fixed unselected colour. build() must run once the child views exist: it
 * binds them, sets labels and click handlers through synthesize(), fills three parallel index
 * lists, and only then lets setSelected repaint; before that a selection is only stored. Taps go
 * through setSelected into internalSetSelected, which recolours the old and new tabs, either
 * instantly or with a short colour fade, and notifies the delegate. The selected index survives
 * recreation through SavedState.
 */
package ru.lannera.trainer.fit.ui.widget

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.utils.Theming

class BottomNavigationBar : LinearLayout {
    /**
     * Set at the end of build(); while false, setSelected only records the index and touches no
     * views.
     */
    private var isIBuilt = false
    /**
     * Tracked so fade frames that arrive after the view has left the window are skipped.
     */
    private var mAttachedToWindow = false
    /**
     * Tab index 0..3, in the same order as the three lists below.
     */
    var mSelection = 0
        private set
    val selection: Int
        get() = mSelection
    var delegate: BottomNavigationBarDelegate? = null
    /**
     * All three lists are filled in the same order in build(), so an index means workout, tasks,
     * loss, gain in each; they stay empty until build() runs.
     */
    private val mViewImages: MutableList<ImageView> = ArrayList()
    private val mTextViews: MutableList<TextView> = ArrayList()
    private val mLayoutList: MutableList<LinearLayout> = ArrayList()
    /**
     * Both colours are read once, at construction.
     */
    private val mSelectionColor = Theming.colorAccent
    private val mUnSelectColor = ContextCompat.getColor(TrainingApplication.applicationContext, R.color.bottomNavigationBar)

    lateinit var workoutImage: ImageView
    lateinit var tasksImage: ImageView
    lateinit var lossImage: ImageView
    lateinit var gainImage: ImageView
    lateinit var workoutLabel: TextView
    lateinit var tasksLabel: TextView
    lateinit var lossLabel: TextView
    lateinit var gainLabel: TextView
    lateinit var layoutWorkout: LinearLayout
    lateinit var layoutTasks: LinearLayout
    lateinit var layoutLoss: LinearLayout
    lateinit var layoutGain: LinearLayout

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    @Suppress("unused")
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    fun build(savedInstanceState: Bundle?) {
        workoutImage = findViewById(R.id.workoutImage)
        tasksImage = findViewById(R.id.tasksImage)
        lossImage = findViewById(R.id.lossImage)
        gainImage = findViewById(R.id.gainImage)
        workoutLabel = findViewById(R.id.workoutLabel)
        tasksLabel = findViewById(R.id.tasksLabel)
        lossLabel = findViewById(R.id.lossLabel)
        gainLabel = findViewById(R.id.gainLabel)
        layoutWorkout = findViewById(R.id.layoutWorkout)
        layoutTasks = findViewById(R.id.layoutTasks)
        layoutLoss = findViewById(R.id.layoutLoss)
        layoutGain = findViewById(R.id.layoutGain)
        // Must follow the findViewById calls, since synthesize() reads these lateinit views and
        // would throw if they were unassigned.
        synthesize()
        mViewImages.add(workoutImage)
        mViewImages.add(tasksImage)
        mViewImages.add(lossImage)
        mViewImages.add(gainImage)
        mTextViews.add(workoutLabel)
        mTextViews.add(tasksLabel)
        mTextViews.add(lossLabel)
        mTextViews.add(gainLabel)
        mLayoutList.add(layoutWorkout)
        mLayoutList.add(layoutTasks)
        mLayoutList.add(layoutLoss)
        mLayoutList.add(layoutGain)
        // Paints whatever mSelection already holds, which may come from setSelected or
        // onRestoreInstanceState before build(); an index outside 0..3 would throw here, and the
        // other tabs are not tinted.
        mViewImages[mSelection].setColorFilter(mSelectionColor, PorterDuff.Mode.SRC_ATOP)
        mTextViews[mSelection].setTextColor(mSelectionColor)
        // On a fresh start the delegate hears about the initial tab with fromUser false; after a
        // restore it is not called, so the delegate must be set before build() for this callback.
        if (savedInstanceState == null && delegate != null) {
            delegate!!.didSelectedNavigationItem(mSelection, false)
        }
        isIBuilt = true
    }

    fun synthesize() {
        workoutLabel.text = LocalizableString.getString(R.string.tab_workout)
        tasksLabel.text = LocalizableString.getString(R.string.tab_activity)
        lossLabel.text = LocalizableString.getString(R.string.tab_tasks)
        layoutWorkout.setOnClickListener { clickWorkoutSelection() }
        layoutTasks.setOnClickListener { clickTasksSelection() }
        layoutLoss.setOnClickListener { clickLossSelection() }
        layoutGain.setOnClickListener { clickGainSelection() }
    }

    fun setSelected(
        newSelection: Int,
        animated: Boolean,
        fromUser: Boolean,
        shouldResponse: Boolean
    ) {
        if (isIBuilt) {
            // Reselecting the current tab changes nothing and calls no delegate; it plays a 700 ms
            // overshoot pulse that scales the tab from 0.91 back to 1.0.
            if (mSelection == newSelection) {
                val animatorSet = AnimatorSet()
                val item = mLayoutList[mSelection]
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(item, "scaleX", 0.91f, 1.0f),
                    ObjectAnimator.ofFloat(item, "scaleY", 0.91f, 1.0f)
                )
                animatorSet.duration = 700
                animatorSet.interpolator = OvershootInterpolator()
                animatorSet.start()
                return
            }
            internalSetSelected(animated, newSelection, fromUser, shouldResponse)
        } else {
            // Before build() there is no bounds check and no callback; build() later paints this
            // index.
            mSelection = newSelection
        }
    }

    @Suppress("UNUSED_VALUE")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttachedToWindow = true
    }

    @Suppress("UNUSED_VALUE")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttachedToWindow = false
    }

    private fun internalSetSelected(
        animated: Boolean,
        newSelection: Int,
        fromUser: Boolean,
        shouldResponse: Boolean
    ) {
        // Instant path: the new tab is tinted first, then the old one is reset, and only after
        // that is mSelection replaced.
        if (!animated) {
            // An out-of-range new index leaves colours, selection and delegate untouched.
            if (mViewImages.size <= newSelection) {
                return
            }
            if (mTextViews.size <= newSelection) {
                return
            }
            mViewImages[newSelection].setColorFilter(
                mSelectionColor,
                PorterDuff.Mode.SRC_ATOP
            )
            mTextViews[newSelection].setTextColor(mSelectionColor)
            // These checks run after the new tab is tinted, so a failure here returns without
            // updating mSelection or notifying the delegate.
            if (mViewImages.size <= mSelection) {
                return
            }

            if (mTextViews.size <= mSelection) {
                return
            }
            mViewImages[mSelection].setColorFilter(
                mUnSelectColor,
                PorterDuff.Mode.SRC_ATOP
            )
            mTextViews[mSelection].setTextColor(mUnSelectColor)
            // Updated only now because the old index was needed above to reset the previous tab.
            mSelection = newSelection
            if (shouldResponse && delegate != null) {
                delegate!!.didSelectedNavigationItem(newSelection, fromUser)
            }
        } else {
            val argbEvaluator = ArgbEvaluator()
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            // Captured because mSelection is overwritten below before the first animation frame
            // runs.
            val oldSelection = mSelection
            valueAnimator.addUpdateListener {
                if (!mAttachedToWindow) {
                    return@addUpdateListener
                }
                val f = it.animatedValue as Float
                // argb fades the new tab from unselected to selected and argb2 fades the old tab
                // the other way; at f = 0.5 both are the same halfway blend.
                val argb = argbEvaluator.evaluate(f, mUnSelectColor, mSelectionColor) as Int
                val argb2 = argbEvaluator.evaluate(f, mSelectionColor, mUnSelectColor) as Int
                if (mViewImages.size <= newSelection) {
                    return@addUpdateListener
                }
                if (mTextViews.size <= newSelection) {
                    return@addUpdateListener
                }
                mViewImages[newSelection].setColorFilter(argb, PorterDuff.Mode.SRC_ATOP)
                mTextViews[newSelection].setTextColor(argb)
                if (mViewImages.size <= oldSelection) {
                    return@addUpdateListener
                }
                if (mTextViews.size <= oldSelection) {
                    return@addUpdateListener
                }
                mViewImages[oldSelection].setColorFilter(argb2, PorterDuff.Mode.SRC_ATOP)
                mTextViews[oldSelection].setTextColor(argb2)
            }
            // Selection and the delegate callback take effect immediately, not when the 100 ms
            // fade ends, so a second tap during a fade starts from the new selection.
            mSelection = newSelection
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.duration = 100
            valueAnimator.start()
            if (shouldResponse && delegate != null) {

                delegate!!.didSelectedNavigationItem(mSelection, fromUser)
            }
        }
    }

    private fun clickWorkoutSelection() {
        // The four click handlers pass fixed indices 0..3 and always ask for an animated,
        // user-originated change that notifies the delegate.
        setSelected(0, true, true, true)
    }

    private fun clickTasksSelection() {
        setSelected(1, true, true, true)
    }

    private fun clickLossSelection() {
        setSelected(2, true, true, true)
    }

    private fun clickGainSelection() {
        setSelected(3, true, true, true)
    }

    override fun onSaveInstanceState(): Parcelable {
        val onSaveInstanceState = super.onSaveInstanceState()
        // Only the selected index is added to the superclass state.
        val savedState = SavedState(onSaveInstanceState)
        savedState.stateToSave = mSelection
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val savedState = state
        super.onRestoreInstanceState(savedState.superState)
        // If the state arrives before build() has filled the lists, the index is only stored for
        // build() to paint; otherwise the tabs are recoloured instantly without calling the
        // delegate.
        if (mViewImages.size == 0 || mTextViews.size == 0 || mLayoutList.size == 0) {
            mSelection = savedState.stateToSave
        } else {
            internalSetSelected(false, savedState.stateToSave, false, false)
        }
    }


    fun preload() {
    }

    /**
     * The index is written after the superclass state and read back in the same order by the
     * parcel constructor, which the CREATOR uses to rebuild the state.
     */
    class SavedState : BaseSavedState {
        var stateToSave = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            stateToSave = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(stateToSave)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
