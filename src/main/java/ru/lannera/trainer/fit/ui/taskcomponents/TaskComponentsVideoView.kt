/*
 * Shows an exercise as a preview image, as a preview with a progress line along the bottom, or as
 * a playing ExoPlayer video, with a centered play button on top. The constructor stacks the player
 * view, image, progress bar and play button, and later children draw over earlier ones. Callers
 * then drive it through setNewStatus, setProgress and release. The view owns the player it is
 * given, releasing the previous one when a new one arrives and when release is called.
 */
package ru.lannera.trainer.fit.ui.taskcomponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import net.ralvovan.fitness.women.workout.R

import ru.lannera.trainer.fit.core.ImageLoader
import ru.lannera.trainer.fit.ui.views.LineProgressBar
import ru.lannera.trainer.fit.ui.widget.ImageReceiver
import ru.lannera.trainer.fit.utils.DeviceUtils
import ru.lannera.trainer.fit.utils.ThemeColors

class TaskComponentsVideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var exoPlayerView: PlayerView
    /**
     * Player attached to exoPlayerView; it is released when it is replaced or when release runs.
     */
    private var videoPlayer: SimpleExoPlayer? = null

    /**
     * Only showPreviewImage sets this, and nothing clears it; until it is set,
     * showPreviewWithProgress reloads the image on every call.
     */
    private var imageLoaded: Boolean = false

    private val exerciseImage: ImageReceiver by lazy { ImageReceiver(getContext()) }

    private val progressBar: LineProgressBar by lazy {
        LineProgressBar(getContext())
    }
    private val playButton: ImageView by lazy { ImageView(getContext()) }

    var delegate: VideoViewDelegate? = null

    /**
     * This block must stay below the property declarations. Initializers run in source order, so
     * an earlier init would reach the lazy delegates before they exist.
     */
    init {
        setUpViews()
    }

    private fun setUpViews() {
        val inflatedView =
            LayoutInflater.from(context).inflate(R.layout.exo_player_view_1, null, false) as FrameLayout
        exoPlayerView = inflatedView.findViewById(R.id.playerView)
        val surfaceView = exoPlayerView.videoSurfaceView
        // Only a SurfaceView gets a translucent pixel format and a clear background, so what lies
        // behind the surface shows through.
        if (surfaceView is SurfaceView) {
            val surfaceHolder = surfaceView.holder
            surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
            surfaceView.setBackgroundColor(Color.TRANSPARENT);
        }
        // The player view keeps its last frame behind a transparent shutter when the player
        // changes, and stretches the video to fill the view.
        exoPlayerView.setKeepContentOnPlayerReset(true)
        exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT)
        exoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // The player view starts hidden; showVideoPlayer is the only place that makes it visible.
        exoPlayerView.visibility = View.INVISIBLE
        addView(inflatedView)
        exoPlayerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        addView(exerciseImage)
        exerciseImage.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        exerciseImage.setScaleType(ImageView.ScaleType.FIT_XY)

        addView(progressBar)
        progressBar.setMPrimaryBorderWidth(DeviceUtils.dpToPx(2.0f))
        progressBar.setMSecondaryBorderWidth(DeviceUtils.dpToPx(2.0f))
        val params = LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtils.dpToPxInt(2))
        params.gravity = Gravity.BOTTOM
        progressBar.layoutParams = params

        playButton.setImageResource(R.drawable.ic_play_64)
        playButton.visibility = View.VISIBLE
        // The maximum of 10000 pairs with setProgress, which scales a fraction by 10000: 0.25
        // becomes 2500, a quarter of the bar.
        progressBar.max = 10000
        // imageTintList needs API 21, so older devices get the same accent color through a color
        // filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playButton.imageTintList =
                ColorStateList.valueOf(ThemeColors.accentColor())
        } else {
            playButton.setColorFilter(ThemeColors.accentColor())
        }
        addView(playButton)
        val playButtonParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        playButtonParams.gravity = Gravity.CENTER
        playButton.layoutParams = playButtonParams
        // A click anywhere on the view goes to the delegate and is ignored when no delegate is
        // set.
        setOnClickListener {
            delegate?.onVideoClick()
        }
    }

    /**
     * Shows the image and starts a load into it, but unlike showPreviewImage leaves imageLoaded
     * unset.
     */
    private fun loadPreviewImage(imageUrl: String) {
        if (exerciseImage.visibility != View.VISIBLE) {
            exerciseImage.visibility = View.VISIBLE
        }
        ImageLoader.with(this)
            .g()
            .S0(imageUrl)
            .a(com.bumptech.glide.q.h_2().n())
            .N0(exerciseImage)
    }

    private fun showVideoPlayer(videoPlayer: SimpleExoPlayer) {
        playButton.visibility = View.GONE
        progressBar.visibility = View.GONE
        // The player view is hidden and the old player released first. An exception here is
        // swallowed, so the new player still gets attached.
        try {
            if (exoPlayerView.visibility != View.INVISIBLE) {
                exoPlayerView.visibility = View.INVISIBLE
            }
            this.videoPlayer?.release()
            this.videoPlayer = null
        } catch (error: Exception) {
            // a failed release of the previous player does not stop the new one
        }

        this.videoPlayer = videoPlayer

        exoPlayerView.player = this.videoPlayer
        exoPlayerView.hideController()
        // The controller is hidden now and again each time it reports itself visible, so playback
        // controls never stay on screen.
        exoPlayerView.setControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE) {
                exoPlayerView.hideController()
            }
        }
        if (exoPlayerView.visibility != View.VISIBLE) {
            exoPlayerView.visibility = View.VISIBLE
        }
        if (exerciseImage.visibility != View.INVISIBLE) {
            exerciseImage.visibility = View.INVISIBLE
        }

    }

    /**
     * Loads the preview only if showPreviewImage has not run yet, then swaps the play button for
     * the progress bar at the given fraction.
     */
    private fun showPreviewWithProgress(previewUrl: String, progress: Float) {
        if (!imageLoaded) {
            loadPreviewImage(previewUrl)
        }
        playButton.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        setProgress(progress)
    }

    private fun showPreviewImage(previewUrl: String) {

        // If the image was already visible, the progress bar is hidden instead. Either way the
        // player view is hidden before the new load.
        if (exerciseImage.visibility != View.VISIBLE) {
            exerciseImage.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.INVISIBLE
        }

        if (exoPlayerView.visibility != View.INVISIBLE) {
            exoPlayerView.visibility = View.INVISIBLE
        }

        ImageLoader.with(this)
            .g()
            .S0(previewUrl)
            .a(com.bumptech.glide.q.h_2().n())
            .A1(com.bumptech.glide.load.o.e.c.k())
            .N0(exerciseImage)
        // The flag is set right after the load is requested, not when the load completes.
        imageLoaded = true
    }

    fun setProgress(progress: Float) {
        progressBar.progress = (progress * 10000).toInt()
    }

    /**
     * Playback is stopped before the player is released and detached from the view. Errors are
     * swallowed, and the field is cleared only if none was thrown before it.
     */
    fun release() {
        try {
            videoPlayer?.playWhenReady = false
            videoPlayer?.release()
            exoPlayerView.player = null
            videoPlayer = null
        } catch (e: Exception) {
            // releasing is best effort
        }
    }


    /**
     * PreviewImage also shows the play button before loading, and any status not matched here
     * leaves the view unchanged.
     */
    fun setNewStatus(widgetStatus: WidgetStatus) {
        if (widgetStatus is WidgetStatus.PreviewImage) {
            playButton.visibility = View.VISIBLE
            showPreviewImage(widgetStatus.url)
        } else if (widgetStatus is WidgetStatus.Player) {
            showVideoPlayer(widgetStatus.player)
        } else if (widgetStatus is WidgetStatus.PreviewWithProgress) {
            showPreviewWithProgress(widgetStatus.url, widgetStatus.progress)
        }
    }

}
