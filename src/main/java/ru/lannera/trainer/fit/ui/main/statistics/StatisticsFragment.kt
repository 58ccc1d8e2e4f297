/*
 * Shows a vertical list of statistics items fed by the view model's live data. A custom item
 * decoration reserves room on the right of the first two rows for an image drawn over row 0, and
 * paints a light card behind every row from adapter position 2 onward. The adapter is created on
 * the first data emission, and later emissions go to its updateDataSet. The view model listens for
 * updates only between onResume and onPause. Tapping a streak item opens the subscription flow for
 * non-subscribers, or restores the streak for subscribers, with that subscription disposed in
 * onDestroyView.
 */
package ru.lannera.trainer.fit.ui.main.statistics

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrono.show.repository.util.dp

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.SubscriptionStarter
import ru.lannera.trainer.fit.databinding.FragmentAttractionBinding
import ru.lannera.trainer.fit.utils.SubscriptionViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment(),
    StatisticsAdapter.AttractionAdapterOnItemClick {

    private val viewModel: StatisticsViewModel by viewModels()
    /**
     * Only passed to SubscriptionStarter when a non-subscriber taps a streak item.
     */
    private val viewModel2: SubscriptionViewModel by viewModels()

    /**
     * Holds streak-restore subscriptions; clearing it in onDestroyView disposes any pending
     * restore, so its callbacks no longer run.
     */
    private val disposable = CompositeDisposable()

    private val binding: FragmentAttractionBinding by viewBinding(FragmentAttractionBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without change animations, an updated row is rebound in place instead of cross-fading
        // between old and new views.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().also { it.supportsChangeAnimations = false }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.color = Color.WHITE
                it.style = Paint.Style.FILL
            }
            val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.color = Color.parseColor("#ecf0f8")
                it.style = Paint.Style.FILL
            }
            // Loaded once per decoration; if it is null, rows 0 and 1 keep the 16dp right inset
            // and nothing is drawn over them.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.top_girl_image)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                outRect.left = 16.dp
                outRect.right = 16.dp

                val position = parent.getChildAdapterPosition(view)

                // Rows 0 and 1 replace the right inset with the image width, e.g. a 300px-wide
                // image gives a 300px right offset instead of 16dp. A view with no adapter
                // position (-1) keeps the default insets.
                if (position == 0 || position == 1) {
                    outRect.right = drawable?.intrinsicWidth ?: outRect.right
                }
            }

            // Runs before the items are drawn, so the card colour shows behind the row contents.
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                canvas.save()
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    val rect = Rect()
                    parent.getDecoratedBoundsWithMargins(child, rect)
                    // Rows 0 and 1 get no card. Row 2 gets a path whose first four radii round the
                    // top-left and top-right corners, and the zeros keep the bottom square. Later
                    // rows use plain rectangles, so the rows join into one card with a rounded
                    // top.
                    if (parent.getChildAdapterPosition(child) > 1) {
                        if (parent.getChildAdapterPosition(child) == 2) {
                            val path = Path()
                            path.addRoundRect(
                                RectF(rect),
                                floatArrayOf(16f.dp, 16f.dp, 16f.dp, 16f.dp, 0f, 0f, 0f, 0f),
                                Path.Direction.CW
                            )
                            canvas.drawPath(path, shadowPaint)
                        } else {
                            canvas.drawRect(rect, shadowPaint)
                        }
                    }
                }
                canvas.restore()
            }

            // Runs after the items are drawn, so the image sits on top of row 0's content.
            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(canvas, parent, state)
                canvas.save()
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    val rect = Rect()
                    parent.getDecoratedBoundsWithMargins(child, rect)
                    if (parent.getChildAdapterPosition(child) == 0) {
                        val drawable = drawable

                        // Anchors the image at its intrinsic size to the top-right of row 0's
                        // decorated bounds. If the image is taller than the row, it spills down
                        // into row 1, which also reserves the same right-hand space.
                        drawable?.setBounds(
                            rect.right - drawable.intrinsicWidth,
                            rect.top,
                            rect.right,
                            rect.top + drawable.intrinsicHeight
                        )

                        drawable?.draw(canvas)

                    }
                }
                canvas.restore()
            }
        })

        viewModel.dataSet.observe(viewLifecycleOwner) {
            // Creates the adapter on the first emission only. toTypedArray().toMutableList() hands
            // the adapter a separate mutable copy of the list. The list background colour is set
            // only at this point.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = StatisticsAdapter(
                    requireActivity(),
                    it.toTypedArray().toMutableList(),
                    this
                )
                binding.recyclerView.setBackgroundColor(Color.parseColor("#f2f1f6"))
            } else {
                (binding.recyclerView.adapter as StatisticsAdapter).updateDataSet(it)
            }

        }

    }


    override fun onResume() {
        super.onResume()

        // Paired with muteUpdates in onPause, so updates are listened for only while the fragment
        // is resumed.
        viewModel.listenUpdates()
    }
    override fun onPause() {
        super.onPause()

        viewModel.muteUpdates()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_attraction, the layout that FragmentAttractionBinding binds to.
        return inflater.inflate(R.layout.fragment_attraction, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }


    override fun onItemClick(item: StatisticsView) {
        // Taps on any other kind of item are ignored.
        if (item is StatisticsView.StreakStatisticsView) {
            if (!viewModel.isSubscribed()) {
                SubscriptionStarter.launch(
                    requireActivity() as AppCompatActivity,
                    "restore_streak",
                    viewModel2
                )
            } else {
                // Results are observed on the main thread because the error path shows a Toast.
                // Success is only logged.
                disposable += viewModel.restoreStreak()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Log.d("A", "A")
                    }, {
                        Log.e("StatisticsFragment", "Streak restore failed", it)
                        Toast.makeText(
                            requireContext(),
                            LocalizableString.getString(R.string.error_was_occur),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            }
        }
    }
}
