/*
 * Base fragment for a subscription screen: it inflates a view binding in onCreateView, sets up a
 * coroutine and click listeners in onViewCreated, and drops the binding in onDestroyView. The
 * binding is valid only between those two callbacks, so every read through binding must happen
 * while the view exists. When the coroutine catches an error, it writes a localized error text
 * into the price label through setPrice.
 */
package ru.lannera.trainer.fit.design.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class DesignSubscriptionFragment : Fragment() {

    private val viewModel: DesignSubscriptionViewModel by viewModels()

    private var _binding: ru.lannera.trainer.fit.design.subscription.databinding.ActivityDesignSubscriptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
          try {
            if (!isActive) return@launch // Coroutine is canceled, so return
          } catch (e: Exception) { // Ensure the coroutine is still active in case of exceptions
                if (!isActive) return@launch // Coroutine is canceled, so return
                val errorMessage = getString(R.string.label_error_while_sub)
                setPrice(errorMessage, binding)
              }
        }
        binding.buttonSubscribe.setOnClickListener {
        }
        binding.closeButton.setOnClickListener {
        }
    }

    private fun setPrice(priceString: String, binding: ru.lannera.trainer.fit.design.subscription.databinding.ActivityDesignSubscriptionBinding) {
        // Example: "199 rub weekly" becomes "199\n   rub weekly", so the first word ends its own
        // line and the rest is indented by three spaces.
        var priceFormatted2 = priceString.split(" ").toMutableList()
        if (priceFormatted2.isNotEmpty()) {
            priceFormatted2[0] = priceFormatted2[0] + "\n"
        }
        binding.thenPriceLabel.text =
            priceFormatted2.joinToString(" ").replace("\n ", "\n   ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ru.lannera.trainer.fit.design.subscription.databinding.ActivityDesignSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Important to prevent memory leaks
    }

}
