/*
 * Lists every ApplicationLocales entry as a row with a flag, the locale's own name and a checkmark
 * for the chosen row. The chosen index is kept in `selected` and read by callers through
 * getSelected. Clicking a new row animates its checkmark in and animates the old row's checkmark
 * out. If the old row is not on screen, it is rebound instead. The attached RecyclerView is held
 * between the attach and detach callbacks so a click can find the previous row's holder.
 */
package ru.lannera.trainer.fit.ui.adapters

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.core.ApplicationLocales
import ru.lannera.trainer.fit.ui.decorator.DecoratedRelativeLayout

class SelectLangAdapter(private val context: AppCompatActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is non-null only while the adapter is attached. Clicks are ignored while it is null.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * This is an index into ApplicationLocales.values(). -1 means no row is checked yet.
     */
    private var selected = -1

    fun getSelected() = selected

    class LangHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.langFlag)
        val langView: TextView = itemView.findViewById(R.id.textSpinner)
        val imageSelection: ImageView = itemView.findViewById(R.id.imageSelection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_recycler_lang, parent, false)
        val holder = LangHolder(inflate)
        (holder.itemView as? DecoratedRelativeLayout)?.disableClipToPadding = false
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LangHolder) {
            // Loading with the application context ties the image request to the app rather than
            // to the hosting activity.
            Glide.with(TrainingApplication.applicationContext)
                    .asDrawable()
                    .load(ApplicationLocales.values()[position].drawableRes)
                    .apply(RequestOptions().fitCenter())
                    .into(holder.imageView)
            // Rebinding sets the icon both ways, because a recycled view may still show a
            // checkmark from another position.
            if (position == selected) {
                holder.imageSelection.setImageResource(R.drawable.ic_check_black_24dp)
            } else {
                holder.imageSelection.setImageResource(0)
            }
            // The listener captures `position` from this bind. A second click on the checked row
            // does nothing.
            holder.itemView.setOnClickListener {
                if (position == selected) {
                    return@setOnClickListener
                }
                if (mRecyclerView == null) return@setOnClickListener
                // The new checkmark springs from 90% to full size over 180 ms, overshooting a
                // little.
                val check = AnimatorSet()
                check.playTogether(
                        ObjectAnimator.ofFloat(holder.imageSelection, "scaleX", 0.9f, 1f),
                        ObjectAnimator.ofFloat(holder.imageSelection, "scaleY", 0.9f, 1f)
                )
                check.interpolator = OvershootInterpolator()
                check.duration = 180
                check.start()
                holder.imageSelection.setImageResource(R.drawable.ic_check_black_24dp)
                // The old index is kept before `selected` changes, so its row can be unchecked.
                val s = selected
                selected = position
                val findViewHolderForAdapterPosition = mRecyclerView?.findViewHolderForAdapterPosition(s)
                // The old row is animated only when its holder is still laid out. Otherwise it is
                // handled by rebinding.
                if (findViewHolderForAdapterPosition is LangHolder) {
                    val check1 = AnimatorSet()
                    check1.playTogether(
                            ObjectAnimator.ofFloat(findViewHolderForAdapterPosition.imageSelection, "scaleX", 1f, 0.7f),
                            ObjectAnimator.ofFloat(findViewHolderForAdapterPosition.imageSelection, "scaleY", 1f, 0.7f),
                            ObjectAnimator.ofFloat(findViewHolderForAdapterPosition.imageSelection, "alpha", 1f, 0.3f)
                    )
                    check1.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        // The holder will be reused, so the icon is cleared and its scale and
                        // alpha are put back to 1.
                        override fun onAnimationEnd(animation: Animator) {
                            findViewHolderForAdapterPosition.imageSelection.setImageResource(0)
                            findViewHolderForAdapterPosition.imageSelection.scaleX = 1f
                            findViewHolderForAdapterPosition.imageSelection.scaleY = 1f
                            findViewHolderForAdapterPosition.imageSelection.alpha = 1f
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    check1.interpolator = FastOutLinearInInterpolator()
                    check1.duration = 180
                    check1.start()
                } else {
                    // When the old row is off screen, notifyItemChanged makes it rebind without a
                    // checkmark the next time it appears.
                    notifyItemChanged(s)
                }
            }
            // The label is read through getAdapterPosition, while the flag above uses `position`.
            holder.langView.text = ApplicationLocales.values()[holder.getAdapterPosition()].selfName
        }
    }

    override fun getItemCount(): Int {
        return ApplicationLocales.values().size
    }
}
