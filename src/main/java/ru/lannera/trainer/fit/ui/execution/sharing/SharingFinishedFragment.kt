/*
 * Shows a full-screen, dimmed dialog that records in shared preferences that the first training
 * has ended, then animates a progress arc and a counter from 0 to 50 over three seconds. The share
 * button sends the view model's calories sharing link as plain text through a chooser and closes
 * the dialog. The binding exists only between onCreateView and onDestroyView, and the animation
 * and labels are rebuilt on every resume.
 */
package ru.lannera.trainer.fit.ui.execution.sharing

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.FragmentFinishedSharingBinding

@AndroidEntryPoint
class SharingFinishedFragment : Hilt_SharingFinishedFragment() {

    private val viewModel: SharingFinishedViewModel by viewModels()
    private var _binding: FragmentFinishedSharingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Lazy because requireActivity only works once the fragment is attached; the first read
     * happens in onViewCreated.
     */
    private val pref : SharedPreferences by lazy { requireActivity().getSharedPreferences("TABLE", Context.MODE_PRIVATE)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created; apply writes asynchronously, so the flag may not be
        // on disk yet when the dialog closes.
        pref.edit()?.putBoolean("isFirstTrainingEnded", true)?.apply()
        binding.buttonShare.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, viewModel.getCaloriesSharingLink())
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, LocalizableString.getString(R.string.intent_choose_title))
            startActivity(shareIntent)
            // The chooser is started before dismissing, so the share flow continues after this
            // dialog is gone.
            dismiss()
        }

        binding.buttonClose.text = LocalizableString.getString(R.string.button_close)
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        // The backdrop closes the dialog, which is why the card below swallows its own clicks.
        binding.finishLayout.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the card so they don't dismiss the dialog
        binding.cardView.setOnClickListener {  }
    }

    override fun onResume() {
        super.onResume()
        // Set here rather than in onViewCreated, so the texts and the animation are applied again
        // on every resume.
        binding.burntLabel.text = LocalizableString.getString(R.string.label_congratulations).capitalize()
        binding.detailsLabel.text = LocalizableString.getString(R.string.label_first_step)
        binding.buttonShare.text = LocalizableString.getString(R.string.button_share_exit)
        val value = 10000
        // A large max gives smooth arc motion; the target below is (10000 / 100f) * 50 = 5000,
        // half the arc, matching the counter's 50.
        binding.seekArcProgressBar.max = value
        // The secondary progress fills the whole track behind the animated primary progress.
        binding.seekArcProgressBar.secondaryProgress = value
        val animatorSet = AnimatorSet()
        val valueAnimator = ValueAnimator.ofInt(0, 50)
        valueAnimator.addUpdateListener {
            // Uses the nullable field because updates can still arrive after onDestroyView has
            // cleared the binding.
            _binding?.progressLabel?.text = it.animatedValue.toString()
        }
        animatorSet.playTogether(
                valueAnimator,
                ObjectAnimator.ofInt(binding.seekArcProgressBar, "progress", ((value / 100f) * 50).toInt())
        )
        animatorSet.duration = TimeUnit.SECONDS.toMillis(3)
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentFinishedSharingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_FRAME, ru.lannera.trainer.fit.base.R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val params = dialog?.window?.attributes
        // This dim level only applies because FLAG_DIM_BEHIND was added above.
        params?.dimAmount = .45f
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view tree.
        _binding = null
    }
}
