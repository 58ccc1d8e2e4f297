/*
 * Shows a five-star rating overlay and routes the user by score. Tapping a star records a score
 * from 1 to 5 in rating and reveals the send button. Sending with 5 opens the Play Store listing
 * for this package, and any other score opens the survey URL from AppRatingViewModel. Either way
 * the screen closes through doQuit and the rated flag is stored through GooglePlayService, while
 * isQuitNeeded, read once from the launching intent, decides how it closes.
 */
package ru.lannera.trainer.fit.ui.rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.GooglePlayService
import ru.lannera.trainer.fit.databinding.ActivityDailyRatingBinding

@AndroidEntryPoint
class AppRatingActivity : Hilt_AppRatingActivity() {

    companion object {
        /**
         * Intent extra key for a boolean; when true the screen closes with a plain finish instead
         * of a transition.
         */
        const val kValueQuitNeeded = ":daily:rating:quit:needed"
    }

    private lateinit var binding: ActivityDailyRatingBinding
    private var isQuitNeeded = false
    private var rating = 0
    private val viewModel: AppRatingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dims the activity behind this one by 55% so this screen reads as an overlay.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes.dimAmount = 0.55f

        super.onCreate(savedInstanceState)
        binding = ActivityDailyRatingBinding.inflate(layoutInflater)
        // This sets the default night mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)

        isQuitNeeded = intent?.getBooleanExtra(kValueQuitNeeded, false) ?: false

        val listener = StarOnClickListener()
        binding.star1.setOnClickListener(listener)
        binding.star2.setOnClickListener(listener)
        binding.star3.setOnClickListener(listener)
        binding.star4.setOnClickListener(listener)
        binding.star5.setOnClickListener(listener)

        // The empty listener consumes taps on the card so they do not fall through to the root,
        // whose click dismisses the screen.
        binding.cardContent.setOnClickListener {}
        // Tapping outside the card closes with a transition directly, without consulting
        // isQuitNeeded.
        binding.activityDailyRating.setOnClickListener { ActivityCompat.finishAfterTransition(this) }
        binding.clickSend.setOnClickListener { this.clickSend() }
        binding.buttonClose.setOnClickListener { this.clickClose() }
    }

    private fun clickClose() {
        doQuit()
    }

    private fun clickSend() {
        // Only a full five-star score goes to the store; any lower score, including 0 if no star
        // was chosen, goes to the survey.
        if (rating == 5) {
            // If no app handles the market scheme, starting it throws and the web listing is
            // opened instead; a failure there is not caught.
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("market://details?id=" + packageName)
                ActivityCompat.startActivity(this, marketIntent, null)
            } catch (throwable: Throwable) {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                ActivityCompat.startActivity(this, marketIntent, null)
            }

            Toast.makeText(this, R.string.label_rate_google_play, Toast.LENGTH_SHORT).show()
            doQuit()
        } else {
            // Any exception while building or starting the survey intent is swallowed, so the
            // screen still closes.
            try {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.surveyUrl)))
            } catch (exception: java.lang.Exception) {
            }
            doQuit()
        }
        // doQuit only requests finishing, so this still runs afterwards and marks the app as rated
        // in both branches.
        GooglePlayService.setHasRated(this, true)
    }

    override fun onBackPressed() {
        doQuit()
    }

    private fun doQuit() {
        if (isQuitNeeded) finish()
        else ActivityCompat.finishAfterTransition(this)
    }

    inner class StarOnClickListener : View.OnClickListener {
        private val star = R.drawable.rating_bar_gray
        private val star_filled = R.drawable.rating_bar_yellow

        /**
         * Every star is reset to gray first so lowering the score clears the higher stars; for
         * example, tapping star3 after star5 leaves stars 1 to 3 yellow and rating at 3.
         */
        override fun onClick(view: View) {
            binding.star1.setImageResource(star)
            binding.star2.setImageResource(star)
            binding.star3.setImageResource(star)
            binding.star4.setImageResource(star)
            binding.star5.setImageResource(star)

            when (view.id) {
                R.id.star1 -> {
                    binding.star1.setImageResource(star_filled)
                    rating = 1
                }
                R.id.star2 -> {
                    binding.star1.setImageResource(star_filled)
                    binding.star2.setImageResource(star_filled)
                    rating = 2
                }
                R.id.star3 -> {
                    binding.star1.setImageResource(star_filled)
                    binding.star2.setImageResource(star_filled)
                    binding.star3.setImageResource(star_filled)
                    rating = 3
                }
                R.id.star4 -> {
                    binding.star1.setImageResource(star_filled)
                    binding.star2.setImageResource(star_filled)
                    binding.star3.setImageResource(star_filled)
                    binding.star4.setImageResource(star_filled)
                    rating = 4
                }
                R.id.star5 -> {
                    binding.star1.setImageResource(star_filled)
                    binding.star2.setImageResource(star_filled)
                    binding.star3.setImageResource(star_filled)
                    binding.star4.setImageResource(star_filled)
                    binding.star5.setImageResource(star_filled)
                    rating = 5
                }
            }

            if (binding.clickSend.visibility != View.VISIBLE)
                binding.clickSend.visibility = View.VISIBLE
        }
    }
}
