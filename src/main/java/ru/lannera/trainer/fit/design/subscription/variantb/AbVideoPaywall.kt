/*
 * Shows a subscription paywall with a looping bundled video, a rotating view, underlined links
 * that open legal pages in a browser, a close button and a subscribe button. The view binding is
 * created in onCreateView, used in onViewCreated and cleared in onDestroyView, so it can only be
 * read between those callbacks. Pressing subscribe runs the weekly-with-trial purchase flow on the
 * shared view model, then finishes the hosting activity.
 */
package ru.lannera.trainer.fit.design.subscription.variantb

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel
import ru.lannera.trainer.fit.design.subscription.R
import ru.lannera.trainer.fit.design.subscription.databinding.FragmentAbVideoPaywallBinding

@AndroidEntryPoint
class AbVideoPaywall : Hilt_AbVideoPaywall() {


    private var _binding: FragmentAbVideoPaywallBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because it unwraps _binding with
     * !!.
     */
    val binding
        get() = _binding!!

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not just its view.
     */
    private val viewModel by viewModels<DesignSubscriptionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAbVideoPaywallBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rotate = AnimationUtils.loadAnimation(requireContext(), R.anim.rotation_fragment)
        binding.gifView.startAnimation(rotate)


        binding.termsOfUse.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.privacePolicy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.refund.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video is read from the app's own resources.
        binding.videoview.setVideoURI(Uri.parse("android.resource://" + activity?.packageName + "/" + R.raw.video_for_paywall))
        // Playback starts only after the player is prepared, and looping is set on that prepared
        // player so the video repeats.
        binding.videoview.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            binding.videoview.start()
        }

        viewLifecycleOwner.lifecycleScope.launch {

        }

        binding.closeBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        val termsOfUseIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app-legal.example/terms-of-use"))
        val privacePolicyIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app-legal.example/privacy-policy"))
        val refundIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app-legal.example/refund-policy"))
        binding.privacePolicy.setOnClickListener {
            startActivity(privacePolicyIntent)
        }

        binding.termsOfUse.setOnClickListener {
            startActivity(termsOfUseIntent)
        }

        binding.refund.setOnClickListener {
            startActivity(refundIntent)
        }

        binding.subscribeBtn.setOnClickListener {
            try {
                // This uses the fragment's lifecycleScope rather than the view's, so the purchase
                // coroutine keeps running after the view is destroyed and is cancelled only with
                // the fragment.
                lifecycleScope.launch {
                    try {
                        viewModel.launchWeeklySubscriptionChoosedWithTrial(
                            activity = requireActivity() as AppCompatActivity
                        )
                        // Once the purchase call returns, the activity is finished only if this
                        // coroutine has not been cancelled.
                        if (isActive) {
                            requireActivity().finish()
                        }
                    } catch (e: Exception) {
                    }

                }
            } catch (e: Exception) {
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the old view tree, which this fragment can outlive.
        _binding = null
    }
}
