/*
 * Drives one 16:9 frame from a status: setNewStatus sends each VideoWidgetStatus to showImage,
 * showVideo or showImageWithProgress, which switch the visibility of three stacked children
 * (player view, image, bottom progress bar). The widget builds its own muted ExoPlayer at
 * construction and swaps it for the player a Video status carries, releasing the held one when it
 * differs. terminate releases whatever player is held, so it belongs where the screen goes away.
 * imageLoaded remembers that showImage ran, so a later Loading status keeps that image instead of
 * loading its URL again.
 */
package ru.lannera.trainer.fit.views

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elrono.show.repository.util.dp
import ru.lannera.trainer.fit.databinding.ExoPlayerView1Binding
import ru.lannera.trainer.fit.ui.views.LineProgressBar
import ru.lannera.trainer.fit.ui.widget.ImageReceiver
import kotlin.math.roundToInt

/**
 * Shows an exercise image or a muted looping video at 16:9, with a progress bar along the bottom.
 * The media3 successor of ui/execution/WorkoutVideoWidget.
 */
class WorkoutVideoWidget : FrameLayout {

    private lateinit var exoPlayerView: PlayerView
    /**
     * Created on first access, which is setupViews adding it as a child.
     */
    private val exerciseImageLazy = lazy { ImageReceiver(context) }
    private val progressBarLazy = lazy { LineProgressBar(context) }
    private var mVideoPlayer: ExoPlayer? = null

    private val progressBar: LineProgressBar
        get() = progressBarLazy.value

    private val exerciseImage: ImageReceiver
        get() = exerciseImageLazy.value

    /**
     * Set only by showImage and never cleared, so after the first Image status no Loading status
     * loads an image again.
     */
    private var imageLoaded = false

    constructor(context: Context, attrSet: AttributeSet?) : super(context, attrSet)

    /**
     * Kotlin runs initializers in declaration order, so the fields and lazies above exist by the
     * time setupViews reads them.
     */
    init {
        setupViews()
    }

    private fun setupViews() {
        val exoPlayerLayout = ExoPlayerView1Binding.inflate(LayoutInflater.from(context))
        exoPlayerView = exoPlayerLayout.playerView

        // Only a SurfaceView gets a translucent pixel format and a clear background; any other
        // surface type is left as the layout made it.
        val exoPlayerSurface = exoPlayerView.videoSurfaceView
        if (exoPlayerSurface is SurfaceView) {
            exoPlayerSurface.holder.setFormat(PixelFormat.TRANSLUCENT)
            exoPlayerSurface.setBackgroundColor(0)
        }

        // Keeps the last frame on reset and makes the shutter transparent, so nothing opaque
        // covers the frame while a player is being swapped.
        exoPlayerView.setKeepContentOnPlayerReset(true)
        exoPlayerView.setShutterBackgroundColor(0)
        exoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        exoPlayerView.visibility = View.INVISIBLE
        addView(exoPlayerLayout.root)

        exoPlayerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Children stack in the order added: the player at the bottom, the image over it, and the
        // progress bar on top.
        addView(exerciseImage)

        exerciseImage.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        exerciseImage.scaleType = ImageView.ScaleType.FIT_XY

        addView(progressBar)
        progressBar.mPrimaryBorderWidth = 2f.dp
        progressBar.mSecondaryBorderWidth = 2f.dp

        // A strip 2 dp tall pinned to the bottom edge.
        progressBar.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, 2.dp).also { layoutParams ->
                layoutParams.gravity = Gravity.BOTTOM
            }

        // Progress runs on a 0 to 10000 scale, which updateProgress maps a 0 to 1 fraction onto.
        progressBar.max = 10000

        val trackSelector = DefaultTrackSelector(context)
        // Muted, looping every item and playing as soon as it is ready; showVideo replaces this
        // player with the status's own.
        mVideoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build().also { exoPlayer ->
                exoPlayer.volume = 0f
            }

        mVideoPlayer?.apply {
            repeatMode = Player.REPEAT_MODE_ALL
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            playWhenReady = true
        }
    }

    private fun loadExerciseImage(url: String) {
        if (exerciseImage.visibility != View.VISIBLE) {
            exerciseImage.visibility = View.VISIBLE
        }

        Glide.with(this)
            .asDrawable()
            .load(url)
            .apply(RequestOptions().dontTransform())
            .into(exerciseImage)
    }

    private fun showVideo(exoPlayer: ExoPlayer) {
        progressBar.visibility = View.GONE

        try {
            if (exoPlayerView.visibility != View.INVISIBLE) {
                exoPlayerView.visibility = View.INVISIBLE
            }
            // A failed release is ignored so the new player is still attached. The managers hand
            // the same player again once it is ready, and that one is kept.
            if (mVideoPlayer !== exoPlayer) mVideoPlayer?.release()
            mVideoPlayer = null
        } catch (e: Exception) {
            // a failed release of the previous player is ignored
        }

        mVideoPlayer = exoPlayer
        exoPlayerView.player = exoPlayer
        exoPlayerView.hideController()

        // Hides the controller again whenever it turns visible, so no playback controls ever stay
        // on screen.
        exoPlayerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE) {
                exoPlayerView.hideController()
            }
        })

        if (exoPlayerView.visibility != View.VISIBLE) {
            exoPlayerView.visibility = View.VISIBLE
        }

        if (exerciseImage.visibility != View.INVISIBLE) {
            exerciseImage.visibility = View.INVISIBLE
        }
    }

    /**
     * A Loading status shows the image under a visible progress bar and loads the URL only if
     * showImage has not run yet.
     */
    private fun showImageWithProgress(url: String, progress: Float) {
        if (!imageLoaded) {
            loadExerciseImage(url)
        }
        progressBar.visibility = View.VISIBLE
        updateProgress(progress)
    }

    /**
     * If the image was already visible the progress bar is hidden; otherwise the image is made
     * visible and the bar keeps its state.
     */
    private fun showImage(url: String) {
        if (exerciseImage.visibility != View.VISIBLE) {
            exerciseImage.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.INVISIBLE
        }
        if (exoPlayerView.visibility != View.INVISIBLE) {
            exoPlayerView.visibility = View.INVISIBLE
        }
        Glide.with(this)
            .asDrawable()
            .load(url)
            .apply(RequestOptions().dontTransform())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(exerciseImage)
        imageLoaded = true
    }

    private fun updateProgress(progress: Float) {
        // For example 0.5 becomes 5000; toInt truncates, so 0.99995 gives 9999.
        progressBar.progress = (progress * 10000f).toInt()
    }

    /**
     * Keeps the player held; only its playback stops.
     */
    fun pause() {
        mVideoPlayer?.playWhenReady = false
    }

    /**
     * Stops and releases the player and detaches it from the view.
     */
    fun terminate() {
        // A second call does nothing to a player, since mVideoPlayer is already null after the
        // first.
        try {
            mVideoPlayer?.playWhenReady = false
            mVideoPlayer?.release()
            exoPlayerView.player = null
            mVideoPlayer = null
        } catch (e: Exception) {
            // a failed release is ignored
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 0.5625 is 9/16: a measured width of 360 gives 202.5, which rounds to 203.
        val w = measuredWidth
        val height = (w * 0.5625f).roundToInt()
        // Measures again with both sizes exact, so the children are laid out at the 16:9 size
        // rather than the first pass's.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    fun setNewStatus(status: VideoWidgetStatus) {
        when (status) {
            is VideoWidgetStatus.Image -> showImage(status.image)
            is VideoWidgetStatus.Video -> showVideo(status.player)
            is VideoWidgetStatus.Loading -> showImageWithProgress(status.image, status.progress)
        }
    }
}
