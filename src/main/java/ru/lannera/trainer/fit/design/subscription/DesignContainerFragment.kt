/*
 * Hosts the subscription paywall in a child container. The fragment inflates its layout, then
 * reacts to each emission of the view model's subscription-screen flow by deciding whether to put
 * a new AbVideoPaywall into R.id.frame_layout. The existing child is found again through
 * DESIGN_CONTAINER_TAG, which links the lookup to the replace transaction.
 */
package ru.lannera.trainer.fit.design.subscription

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.design.subscription.variantb.AbVideoPaywall

@AndroidEntryPoint
class DesignContainerFragment : Hilt_DesignContainerFragment() {

    private val viewModel: DesignContainerViewModel by viewModels()

    /**
     * Null until onViewCreated runs; after that it holds the activity's private "TABLE"
     * preferences.
     */
    var pref: SharedPreferences? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pref = requireActivity().getSharedPreferences("TABLE", Activity.MODE_PRIVATE)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with the next view.
        viewModel.subscriptionScreen.onEach {
            val fragment = childFragmentManager.findFragmentByTag(DESIGN_CONTAINER_TAG)

            val settingFragment = AbVideoPaywall()

            // Outcomes: a fresh start with no child replaces; a child of the same class is kept; a
            // child of a different class is removed and then replaced; restored state with no
            // child commits nothing.
            var runReplacing = false
            if (savedInstanceState == null) {
                runReplacing = runReplacing or true
            }
            if (fragment != null) {
                if (fragment::class.java == settingFragment::class.java) {
                    // A paywall of the same type is already shown
                    runReplacing = false
                } else {
                    childFragmentManager.beginTransaction().remove(fragment).commit()
                    runReplacing = runReplacing or true

                }
            }
            if (runReplacing) {
                childFragmentManager.beginTransaction().replace(
                    R.id.frame_layout,
                    settingFragment,
                    DESIGN_CONTAINER_TAG
                )
                    .commit()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_design_container, container, false)

    }

    companion object {
        /**
         * Used both to find and to add the paywall child, so these two uses must match.
         */
        const val DESIGN_CONTAINER_TAG = "_design_fragment_tag"
    }

}
