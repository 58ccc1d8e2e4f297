/*
 * Shows a welcome page that plays a bundled video on a loop behind a continue button. The video's
 * URI is built from the app package name and a raw resource.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.lannera.trainer.fit.databinding.FragmentWinterWelcomeBinding
import ru.lannera.trainer.fit.design.subscription.R
import ru.lannera.trainer.fit.utils.viewBinding

class WinterWelcomeFragment : Fragment() {

    private val binding by viewBinding(FragmentWinterWelcomeBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The raw resource comes from the subscription design module's R imported above, so its id
        // goes into a resource URI.
        binding.videoview.setVideoURI(Uri.parse("android.resource://${activity?.packageName}/${R.raw.video_for_paywall}"))

        // Looping and start are set only once the media player reports it is prepared, so playback
        // never begins before the video is loaded.
        binding.videoview.setOnPreparedListener { mp ->
            mp.isLooping = true
            binding.videoview.start()
        }

        binding.winterButtonContinue.setOnClickListener {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is named by its fully qualified R because the imported R belongs to the
        // subscription design module.
        return inflater.inflate(ru.lannera.trainer.fit.R.layout.fragment_winter_welcome, container, false)
    }
}
