/*
 * Shows three training-level cards and lets the user pick one, styling the picked card and saving
 * it to shared preferences. onCreateView inflates the layout, and onViewCreated loads two fonts
 * once and sets a click listener on each card. Each listener restyles all three cards: its own
 * gets the bold font, color #EFEEF4 and the picked background, and the other two get the regular
 * font, #857F9D and the unselected background. It then saves a level string under the key
 * trainingLevel. The saved value is never read back, so each new view starts with only the
 * beginner label bold, whatever was saved before.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentWinterLevelBinding
import ru.lannera.trainer.fit.utils.viewBinding

class WinterLevelFragment :Fragment() {

    /**
     * Binds to the view that onCreateView already inflated, not a new one, so the layout is
     * inflated in exactly one place.
     */
    private val binding by viewBinding { FragmentWinterLevelBinding.bind(it) }

    private val viewModel:Onboarding2ViewModel by activityViewModels()

    /**
     * Lazy, so the "TABLE" preferences file is opened on the first click, while the fragment is
     * attached and requireActivity cannot throw.
     */
    private val pref by lazy {
        requireActivity().getSharedPreferences("TABLE", Context.MODE_PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_winter_level, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded once here and captured by all three listeners, so a click only swaps references
        // and never reloads a font.
        val interBold = resources.getFont(ru.lannera.trainer.fit.base.R.font.inter_bold)
        val interRegular =  resources.getFont(ru.lannera.trainer.fit.base.R.font.inter_regular)

            // Only the fonts are set at start, so beginner looks chosen by font alone until a card
            // is tapped and its colors and backgrounds change.
            binding.beginer.setTypeface(interBold)
            binding.amateur.setTypeface(interRegular)
            binding.pro.setTypeface(interRegular)


            binding.winterButtonContinue.setOnClickListener {
            }
            //Уровень подготовки статус
            binding.beginerButton.setOnClickListener {
                // Each listener sets every label, description and background, not only the ones
                // that change, so the result does not depend on which card was picked before.
                binding.beginer.typeface = interBold
                binding.beginerDescription.setTextColor(Color.parseColor("#EFEEF4"))
                binding.beginer.setTextColor(Color.parseColor("#EFEEF4"))
                binding.amateur.typeface = interRegular
                binding.amateur.setTextColor(Color.parseColor("#857F9D"))
                binding.amateurDescription.setTextColor(Color.parseColor("#857F9D"))
                binding.pro.typeface = interRegular
                binding.pro.setTextColor(Color.parseColor("#857F9D"))
                binding.proDescription.setTextColor(Color.parseColor("#857F9D"))


                binding.beginerButton.background = requireActivity().getDrawable(R.drawable.picked_active_level)
                binding.middleButton.background = requireActivity().getDrawable(R.drawable.unselected_level)
                binding.proButton.background = requireActivity().getDrawable(R.drawable.unselected_level)

                // Every card writes the same key, so only the last tap is kept. apply() saves in
                // the background and does not report failure. Readers must match the exact strings
                // "beginer", "middle" and "proff".
                pref.edit().putString("trainingLevel",  "beginer").apply()
            }

            // Same pattern as the beginner card, with the amateur labels bold and bright and the
            // middle background picked.
            binding.middleButton.setOnClickListener {
                binding.beginerButton.background = requireActivity().getDrawable(R.drawable.unselected_level)
                binding.middleButton.background = requireActivity().getDrawable(R.drawable.picked_active_level)
                binding.proButton.background = requireActivity().getDrawable(R.drawable.unselected_level)
                binding.amateur.typeface = interBold
                binding.amateurDescription.setTextColor(Color.parseColor("#EFEEF4"))
                binding.amateur.setTextColor(Color.parseColor("#EFEEF4"))
                binding.beginer.typeface = interRegular
                binding.beginerDescription.setTextColor(Color.parseColor("#857F9D"))
                binding.beginer.setTextColor(Color.parseColor("#857F9D"))
                binding.pro.typeface = interRegular
                binding.pro.setTextColor(Color.parseColor("#857F9D"))
                binding.proDescription.setTextColor(Color.parseColor("#857F9D"))

                pref.edit().putString("trainingLevel",  "middle").apply()
            }

            // Same pattern, with the pro labels bold and bright and the pro background picked.
            binding.proButton.setOnClickListener {
                binding.beginerButton.background = requireActivity().getDrawable(R.drawable.unselected_level)
                binding.middleButton.background = requireActivity().getDrawable(R.drawable.unselected_level)
                binding.proButton.background = requireActivity().getDrawable(R.drawable.picked_active_level)
                binding.beginer.typeface = interRegular
                binding.beginerDescription.setTextColor(Color.parseColor("#857F9D"))
                binding.beginer.setTextColor(Color.parseColor("#857F9D"))
                binding.amateur.typeface = interRegular
                binding.amateur.setTextColor(Color.parseColor("#857F9D"))
                binding.amateurDescription.setTextColor(Color.parseColor("#857F9D"))
                binding.pro.typeface = interBold
                binding.pro.setTextColor(Color.parseColor("#EFEEF4"))
                binding.proDescription.setTextColor(Color.parseColor("#EFEEF4"))

                pref.edit().putString("trainingLevel", "proff").apply()
            }

        }
    }
