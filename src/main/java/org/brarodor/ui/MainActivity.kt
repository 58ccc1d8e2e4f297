package org.brarodor.ui

import android.content.Intent
import android.os.Bundle
import android.support.wearable.activity.WearableActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.wear.widget.WearableLinearLayoutManager
import kotlinx.android.synthetic.main.activity_main.*
import org.brarodor.core.WearProfile
import org.brarodor.ui.adapter.WearableMainRecyclerAdapter
import ru.lannera.trainer.fit.R

class MainActivity : WearableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if app should show onboard activity or not
        if (!WearProfile.profile.isWearAppInitialized) {
                // This activity closes under onboarding, which opens a new MainActivity once
                // setup succeeds.
                startActivity(Intent(this, OnboardWearActivity::class.java))
                finish()
                return
        }

        setContentView(R.layout.activity_main)

        // Disable item change animations
        val itemAnimator = DefaultItemAnimator()
        // With change animations off, a rebound item is redrawn in place rather than cross-faded.
        itemAnimator.supportsChangeAnimations = false

        //Set Android wear recycler view
        wearableRecyclerView.itemAnimator = itemAnimator
        wearableRecyclerView.layoutManager = WearableLinearLayoutManager(this)
        wearableRecyclerView.adapter = WearableMainRecyclerAdapter(this)
        wearableRecyclerView.isCircularScrollingGestureEnabled = true

    }

}
