/*
 * Collects the user's height during onboarding, in centimetres or in feet plus inches, and passes
 * it to the activity-scoped Onboarding2ViewModel through validateAndSetTall. In centimetre mode
 * inputView holds the whole height. In imperial mode inputViewFt holds feet and inputView holds
 * inches, so inputView changes meaning with the unit. A subscription to the profile's height unit
 * stream rewrites both fields when the unit changes, converting through FusionMath. Text watchers
 * recompute the height on each edit and toggle the entercorrect and incorrect error labels, and
 * the editor Done actions repeat the range checks and hide the keyboard.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.openKeyboard
import com.elrono.show.repository.util.toEditable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2TallBinding
import ru.lannera.trainer.fit.serve.FusionMath
import ru.lannera.trainer.fit.serve.ImperialHeightSet
import ru.lannera.trainer.fit.utils.addSystemTopMargin
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2TallFragment : Hilt_Onboarding2TallFragment() {
    private val binding by viewBinding(FragmentOnboarding2TallBinding::bind)
    /**
     * The view model is scoped to the host activity, so the height set here is shared with other
     * fragments of that activity.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Holds the unit subscription; it is cleared in onDestroyView so the handler stops touching
     * binding once the view is gone.
     */
    private val disposable = CompositeDisposable()

    /**
     * As a PublishSubject this delivers only units emitted after the subscription in
     * onViewCreated, which is why the starting unit is read separately from heightMetrics.
     */
    private val metricsMode: PublishSubject<UserMetrics> = Profile.profile.heightLiveMetrica
    /**
     * Shared by the inputView watcher and the first inputViewFt watcher, so it holds the text of
     * whichever field last fired onTextChanged.
     */
    private var input = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding2_tall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textLabel.text = LocalizableString.getString(R.string.label_how_tall)
        // ✅ Добавляем отступ для статус-бара
        binding.textLabel.addSystemTopMargin(resources.getDimensionPixelSize(R.dimen.onb_titles_margin_top))

        // Both subscription and delivery run on the main thread, so the handler can write to the
        // views directly.
        disposable += metricsMode
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    // Switching to centimetres folds the feet and inches into one number: feet "5"
                    // and inches "10" become ImperialHeightSet(5, 10), and the result replaces the
                    // inches text.
                    UserMetrics.CI -> {
                        highlightSantimiters()
                        val ci =
                            binding.inputView.text.toString().toIntOrNull() ?: 0
                        val ft =
                            binding.inputViewFt.text.toString().toIntOrNull() ?: 0
                        // Empty or zero fields on both sides leave the text untouched.
                        if (ft != 0 || ci != 0) {
                            val cmTall = FusionMath.getCi(
                                ImperialHeightSet(
                                    ft,
                                    ci
                                )
                            )
                            binding.apply {
                                // Feet are cleared because the whole height now sits in inputView
                                // as centimetres.
                                inputViewFt.text = "".toEditable()
                                inputView.text = cmTall.toString().toEditable()
                            }
                        }
                        binding.inputView.requestFocus()
                    }
                    UserMetrics.IMPERIAL -> {
                        // Switching to imperial splits the centimetres: "180" goes through
                        // getImperial(180), and its ft and inches parts are written to the two
                        // fields.
                        highlightFt()
                        val cm =
                            binding.inputView.text.toString().toIntOrNull()
                        // cm is null for empty or non-numeric text; that case and zero both leave
                        // the fields as they are.
                        if (cm != null && cm != 0) {
                            val ft = FusionMath.getImperial(cm)
                            binding.apply {
                                inputViewFt.text = ft.ft.toString().toEditable()
                                inputView.text = ft.inches.toString().toEditable()
                            }
                        }
                        binding.inputViewFt.requestFocus()
                    }
                    else -> { /*no-op*/
                    }
                }
            }, { /*no-op*/ })

        // The subject does not replay the current unit, so the matching button is highlighted once
        // here without any conversion.
        when (Profile.profile.heightMetrics) {
            UserMetrics.CI -> {
                highlightSantimiters()
            }
            UserMetrics.IMPERIAL -> {
                highlightFt()
            }
            else -> { /*no-op*/
            }
        }

        // The Done key on inputView runs the range check only in centimetre mode and reads the
        // shared input field rather than the view's text.
        binding.inputView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Non-numeric input makes toInt throw, so the labels keep their previous
                // state, but the keyboard is still hidden.
                try {
                    // In imperial mode inputView holds inches, so no check runs; this early return
                    // still passes through finally, so the keyboard is hidden.
                    if (Profile.profile.heightMetrics != UserMetrics.CI) return@setOnEditorActionListener true
                    // Валидация
                    if(input != "" && input.toInt() >= 149 && input.toInt() < 200 ) {
                        binding.entercorrect.visibility = View.INVISIBLE
                        binding.incorrect.visibility = View.INVISIBLE
                    } else {
                        binding.entercorrect.visibility = View.VISIBLE
                        binding.incorrect.visibility = View.VISIBLE
                        binding.entercorrect.text = getString(R.string.our_exerceces)
                        binding.incorrect.text = getString(R.string.incorrect_tall)
                    }
                    // Empty text already fails the && check before toInt and reaches the else
                    // branch, so this block sets the same texts and visibility again.
                    if(input == "") {
                        binding.entercorrect.text = getString(R.string.our_exerceces)
                        binding.incorrect.text = getString(R.string.incorrect_tall)
                        binding.entercorrect.visibility = View.VISIBLE
                        binding.incorrect.visibility = View.VISIBLE
                    }
                }  catch (_: Exception) {
                } finally {
                    // Скрываем клавиатуру
                    HideKeyboard.hideKeyboard(binding.inputView)
                }
                // Returning true consumes the Done action.
                true
            } else false
        }

        binding.inputViewFt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    // This local shadows the input field and reads the feet text directly.
                    val input = binding.inputViewFt.text.toString()
                    if(input != "" && input.toInt() >= 5 && input.toInt() <=7) {
                        binding.entercorrect.visibility = View.INVISIBLE
                        binding.incorrect.visibility = View.INVISIBLE
                    } else {
                        binding.entercorrect.text = getString(R.string.incorrect_tall_ft)
                        binding.incorrect.text = getString(R.string.incorrect_tall)
                        binding.entercorrect.visibility = View.VISIBLE
                        binding.incorrect.visibility = View.VISIBLE

                    }
                    if(input == "") {
                        binding.entercorrect.text = getString(R.string.incorrect_tall_ft)
                        binding.incorrect.text = getString(R.string.incorrect_tall)
                        binding.entercorrect.visibility = View.VISIBLE
                        binding.incorrect.visibility = View.VISIBLE
                    }
                } catch (_: Exception) {
                } finally {
                    // Скрываем клавиатуру
                    HideKeyboard.hideKeyboard(binding.inputViewFt)
                }
                true
            } else false
        }

        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if ( s?.toString()?.length == 2) {
                    // В имперском режиме после двух символов переводим фокус на поле футов
                    if (Profile.profile.heightMetrics == UserMetrics.IMPERIAL) {
                        // The one-character filter limits further typing in inputView until
                        // highlightFt or highlightSantimiters replaces the filters.
                        binding.inputView.filters = arrayOf(InputFilter.LengthFilter(1))
                        binding.inputViewFt.requestFocus()
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refreshed before the range check so the Done handler later sees the latest
                // inputView text.
                input = binding.inputView.text.toString()
                if (Profile.profile.heightMetrics == UserMetrics.CI) {
                    try {
                        // Only an in-range value changes the labels; an out-of-range number just
                        // emits false to enabledButton, and empty or non-numeric text throws and
                        // is ignored.
                        if (input.toInt() >= 149 && input.toInt() < 200) {
                            binding.entercorrect.visibility = View.INVISIBLE
                            binding.incorrect.visibility = View.INVISIBLE
                        } else {
                            viewModel.enabledButton.tryEmit(false)
                        }
                        if (input == "" || input == null) {
                        }
                    } catch (_: Exception) {
                    }
                }

                // In imperial mode this value is inches, not centimetres.
                val cm = binding.inputView.text.toString().toIntOrNull() ?: 0
                val ft = binding.inputViewFt.text.toString().toIntOrNull() ?: 0
                if (Profile.profile.heightMetrics == UserMetrics.CI){
                    // Non-numeric centimetre text sends nothing, so the view model keeps its last
                    // height.
                    s?.toString()?.toIntOrNull()?.let { viewModel.validateAndSetTall(it) }

                } else {
                    // Two empty or zero fields report a height of 0 instead of converting.
                    if (ft == 0 && cm == 0) {
                        viewModel.validateAndSetTall(0)
                    } else {
                        // Feet "6" with inches "2" is passed as ImperialHeightSet(6, 2), and the
                        // converted centimetres go to the view model.
                        val cmTall = FusionMath.getCi(ImperialHeightSet(ft, cm))
                        viewModel.validateAndSetTall(cmTall)
                    }

                }
            }

        })

        // This watcher only hides the error labels when feet are 5 to 7 in imperial mode; it never
        // shows them.
        binding.inputViewFt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                input = binding.inputViewFt.text.toString()
                if (Profile.profile.heightMetrics == UserMetrics.IMPERIAL) {
                    try {
                        if (input.toInt() >= 5 && input.toInt() <= 7) {
                            binding.entercorrect.visibility = View.INVISIBLE
                            binding.incorrect.visibility = View.INVISIBLE
                        }
                        if (input == "" || input == null) {
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        })


        // Edits to the feet field do not reach the inputView watcher, so the combined height is
        // recomputed here after each feet change.
        binding.inputViewFt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val cm = binding.inputView.text.toString().toIntOrNull() ?: 0
                val ft = binding.inputViewFt.text.toString().toIntOrNull() ?: 0
                // Any unit other than CI takes the feet-and-inches path, not only IMPERIAL.
                if (Profile.profile.heightMetrics != UserMetrics.CI){
                    if (ft == 0 && cm == 0) {
                        viewModel.validateAndSetTall(0)
                    } else {
                        val cmTall = FusionMath.getCi(ImperialHeightSet(ft, cm))
                        viewModel.validateAndSetTall(cmTall)
                    }
                }
                // Any non-empty feet value sends focus back to inputView for inches. With the
                // two-character jump in the inputView watcher, focus moves back and forth between
                // the fields.
                if (s!=null) {
                    if (s.isNotEmpty()) {
                        binding.inputView.requestFocus()
                    }
                }
            }
        })

        if (viewModel.tallSignal.value == null) viewModel.tallSignal.value = null
        // The centimetre button hides the feet field and resets the error labels and button
        // backgrounds.
        binding.buttonSantimiter.setOnClickListener {
            binding.apply {
                entercorrect.visibility = View.INVISIBLE
                incorrect.visibility = View.INVISIBLE
                inputViewFt.visibility = View.GONE
                inputView.visibility = View.VISIBLE
                buttonFoot.background =
                    resources.getDrawable(R.drawable.left_selector_text)
                buttonSantimiter.background =
                    resources.getDrawable(R.drawable.red_gradient)

            }
            // heightMetrics is written only when the unit actually changes.
            if (Profile.profile.heightMetrics != UserMetrics.CI) {
                Profile.profile.heightMetrics = UserMetrics.CI
            }
        }
        // The feet button shows both fields, with feet in inputViewFt and inches in inputView.
        binding.buttonFoot.setOnClickListener {
            binding.apply {
                entercorrect.visibility = View.INVISIBLE
                incorrect.visibility = View.INVISIBLE
                inputViewFt.visibility = View.VISIBLE
                inputView.visibility = View.VISIBLE
                buttonFoot.background =
                    resources.getDrawable(R.drawable.red_gradient)
                buttonSantimiter.background =
                    resources.getDrawable(R.drawable.left_selector_text)

            }
            if (Profile.profile.heightMetrics != UserMetrics.IMPERIAL) {
                Profile.profile.heightMetrics = UserMetrics.IMPERIAL
            }
        }
    }

    private fun highlightFt() {
        // Removing all filters lets inputView take inches of any length, dropping the
        // three-character cap set for centimetres.
        binding.inputView.filters = arrayOf()
        binding.buttonFoot.setTypeface(null, Typeface.BOLD)
        binding.buttonSantimiter.setTypeface(null, Typeface.NORMAL)
    }

    private fun highlightSantimiters() {
        // Caps inputView at three characters, which fits centimetre heights up to 999.
        binding.inputView.filters = arrayOf(InputFilter.LengthFilter(3))
        binding.buttonSantimiter.setTypeface(null, Typeface.BOLD)
        binding.buttonFoot.setTypeface(null, Typeface.NORMAL)
    }


    override fun onDestroyView() {
        // Clearing before super stops the subscription while binding is still valid. clear, unlike
        // dispose, leaves the container usable if the view is created again for the same fragment.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The keyboard opens for inputView each time the fragment starts, including when it
        // returns from the background.
        binding.inputView.openKeyboard()
    }
}
