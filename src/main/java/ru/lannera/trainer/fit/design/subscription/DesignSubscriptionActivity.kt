/*
 * Shows the subscription screen. onCreate inflates the view binding, forces light mode, sets the
 * content view, starts a lifecycle-bound coroutine and wires the subscribe and close buttons.
 * setPrice reformats a text into the price label and is reached from the first coroutine's error
 * path.
 */
package ru.lannera.trainer.fit.design.subscription

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.design.subscription.databinding.ActivityDesignSubscriptionBinding

@AndroidEntryPoint
class DesignSubscriptionActivity : Hilt_DesignSubscriptionActivity() {

    private val viewModel: DesignSubscriptionViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDesignSubscriptionBinding.inflate(layoutInflater)
        val view = binding.root

        // setDefaultNightMode applies app-wide, not only to this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(view)

        lifecycleScope.launch {
            try {
                if (!this.isActive) return@launch
            } catch (e: Exception) {
                // The scope is checked again so the label is not written after the activity's
                // scope is cancelled.
                if (!this.isActive) return@launch
                val price = getString(R.string.label_error_while_sub)
                setPrice(price, binding)
            }
        }


        binding.buttonSubscribe.setOnClickListener {
            lifecycleScope.launch {

                try {
                    if (!this.isActive) return@launch
                } catch (e: Exception) {
                }

            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun setPrice(priceString : String, binding : ActivityDesignSubscriptionBinding){
        // Example: "9.99 per month" splits to [9.99, per, month]. The first token becomes
        // "9.99\n", joining gives "9.99\n per month", and the replace widens it to "9.99\n   per
        // month", so the amount stands alone on the first line and the rest is indented.
        val priceToken = priceString.split(" ").toMutableList()
        // In Kotlin, split returns at least one element even for an empty string, so this check
        // only guards the index access.
        if (priceToken.isNotEmpty()) {
            priceToken[0] = priceToken[0] + "\n"
        }

        val first4thLabelProcess = priceToken.joinToString(" ")
        val labelWithMinOffsets =
            first4thLabelProcess.replace("\n ", "\n   ")

        binding.thenPriceLabel.text = labelWithMinOffsets
    }
}
