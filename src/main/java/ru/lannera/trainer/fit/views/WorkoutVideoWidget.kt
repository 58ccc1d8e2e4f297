package ru.lannera.trainer.fit.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * Shows an exercise as its video, or as its image while the video is not there: with a progress
 * line while the video downloads. The player belongs to the caller; this view only shows it.
 */
class WorkoutVideoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val playerView = PlayerView(context).apply {
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val progressView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = PROGRESS_MAX
        visibility = View.GONE
    }

    /**
     * Hides the image once the video shows its first frame.
     */
    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            imageView.visibility = View.GONE
        }
    }

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun setNewStatus(status: VideoWidgetStatus) {
        when (status) {
            is VideoWidgetStatus.Video -> {
                progressView.visibility = View.GONE
                if (playerView.player !== status.player) {
                    detachPlayer()
                    status.player.addListener(playerListener)
                    playerView.player = status.player
                }
            }
            is VideoWidgetStatus.Image -> {
                detachPlayer()
                progressView.visibility = View.GONE
                showImage(status.image)
            }
            is VideoWidgetStatus.Loading -> {
                detachPlayer()
                showImage(status.image)
                progressView.visibility = View.VISIBLE
                progressView.progress = (status.progress.coerceIn(0f, 1f) * PROGRESS_MAX).roundToInt()
            }
        }
    }

    fun pause() {
        playerView.player?.pause()
    }

    /**
     * Lets go of the player and the image; the player itself is released by its owner.
     */
    fun terminate() {
        detachPlayer()
        Glide.with(context.applicationContext).clear(imageView)
    }

    private fun showImage(url: String) {
        imageView.visibility = View.VISIBLE
        Glide.with(context.applicationContext).load(url).into(imageView)
    }

    private fun detachPlayer() {
        playerView.player?.removeListener(playerListener)
        playerView.player = null
        imageView.visibility = View.VISIBLE
    }

    companion object {
        private const val PROGRESS_MAX = 1000
    }
}
