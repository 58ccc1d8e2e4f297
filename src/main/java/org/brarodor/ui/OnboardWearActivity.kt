/*
 * Runs the watch's first-time setup by asking the phone for setup data, then saving a successful
 * reply to WearProfile and opening MainActivity. sendRequest picks the best connected node and
 * sends it a setup message; if no node qualifies, it fades out the progress bar and turns the
 * button into a retry. Replies reach onDataChanged only between onResume and onPause, while the
 * activity is a DataClient listener. A failed reply instead offers a button that sends a
 * setup-settings request to the phone.
 */
package org.brarodor.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.wearable.activity.WearableActivity
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.Wearable
import kotlinx.android.synthetic.main.activity_onboard.*
import org.brarodor.TopFitApplication
import org.brarodor.core.ConnectionHelper
import org.brarodor.core.LocalizableString
import org.brarodor.core.WearProfile
import org.brarodor.core.WearRequest
import ru.lannera.trainer.fit.R

class OnboardWearActivity : WearableActivity(), DataClient.OnDataChangedListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard)
        progressBar.setIndeterminate(true)
        sendRequest()
        setAmbientEnabled()
    }

    /**
     * Resets the waiting state first, since the retry button calls this again after the failure
     * path has hidden the bar and faded its alpha to 0.
     */
    private fun sendRequest() {
        progressBar.alpha = 1f
        progressBar.visibility = View.VISIBLE
        buttonSetup.visibility = View.GONE
        actionLabel.text = getString(R.string.Label_While_Setup)

        val nodeClient = Wearable.getNodeClient(this)
        val connectedNodeTask = nodeClient.connectedNodes

        connectedNodeTask.addOnSuccessListener { nodes ->

            val nodeId = ConnectionHelper.pickBestNodeId(nodes.toHashSet()) ?: run {

                // No suitable node found: hide the progress and offer a retry
                progressBar?.animate()
                    ?.alpha(0f)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            progressBar?.visibility = View.GONE
                        }
                    })
                    ?.setDuration(180)
                    ?.setInterpolator(AccelerateInterpolator())
                    ?.start()

                actionLabel?.text = getString(R.string.Label_Could_Not_Device)
                buttonSetup?.text = getString(R.string.Button_Retry)
                buttonSetup?.visibility = View.VISIBLE

                // Each retry installs a fresh click listener and repeats the whole node lookup.
                buttonSetup?.setOnClickListener { sendRequest() }
                return@addOnSuccessListener
            }

            val messageClient = Wearable.getMessageClient(this@OnboardWearActivity)
            // The payload is a single byte holding the low 8 bits of the current time in
            // milliseconds; e.g. a time of 1000 ms gives 1000 mod 256 = 232, stored as the signed
            // byte -24.
            messageClient.sendMessage(nodeId, WearRequest.REQUEST_SETUP, byteArrayOf(System.currentTimeMillis().toInt().toByte()))

        }

    }

    /**
     * Registration lasts only while resumed, so a reply delivered while paused is not seen here.
     */
    override fun onResume() {
        super.onResume()
        val dataClient = Wearable.getDataClient(this)
        dataClient.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        val dataClient = Wearable.getDataClient(this)
        dataClient.removeListener(this)
    }

    override fun onDataChanged(dataLayer: DataEventBuffer) {
        for (eventItem in dataLayer) {
            if (!eventItem.dataItem.isDataValid) continue
            val itemType = eventItem.type

            // If item is changed, get updated values
            if (itemType == DataEvent.TYPE_CHANGED) {
                val command = eventItem.dataItem.uri.toString()
                // This is a substring match: any changed item whose URI contains the REQUEST_SETUP
                // text is treated as the setup reply.
                if (!command.contains(WearRequest.REQUEST_SETUP)) continue

                // Get settings data from phone and update changed values
                val dataMap = DataMapItem.fromDataItem(eventItem.dataItem).dataMap
                // A missing key reads as false, so a reply without it takes the retry branch.
                val success = dataMap.getBoolean(WearRequest.SETUP_KEY)
                if (success) {

                    // Profile updates and the switch to MainActivity wait 3000 ms on the main
                    // thread, while the completed label below shows at once.
                    Handler(mainLooper).postDelayed({


                        // Hydration settings are copied only when the phone flags them done;
                        // absent keys fall back to a 2.0 goal, 0.2 and 0.5 gulps and metric units.
                        if (dataMap.getBoolean(WearRequest.HYDRATION_IS_DONE, false)) {
                            val dailyGoal = dataMap.getFloat(WearRequest.HYDRATION_GOAL, 2.0f)
                            val dailySmallCup = dataMap.getFloat(WearRequest.HYDRATION_SMALL_GULP, 0.2f)
                            val dailyLargeCup =  dataMap.getFloat(WearRequest.HYDRATION_LARGE_GULP, 0.5f)
                            val isMetricSystem = dataMap.getBoolean(WearRequest.HYDRATION_METRICS, true)

                            WearProfile.profile.apply {
                                isLitersMetrics = isMetricSystem
                                largeGulpQuantity = dailyLargeCup
                                smallGulpQuantity = dailySmallCup

                                dailyGoal.let {
                                    this.dailyGoal = it
                                }

                            }

                        }

                        // Language defaults to "en"; the app configuration is updated only when it
                        // differs from the stored one.
                        val newLanguage = dataMap.getString(WearRequest.SETUP_LANGUAGE, "en")
                        if (WearProfile.profile.appLanguage != newLanguage) {
                            WearProfile.profile.appLanguage = newLanguage
                            LocalizableString.updateConfiguration(TopFitApplication.applicationContext, newLanguage)
                        }
                        // Done!
                        WearProfile.profile.isWearAppInitialized = true
                        // With isWearAppInitialized now true, the new MainActivity skips
                        // onboarding instead of returning here.
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()

                    }, 3000)


                    actionLabel.text = getString(R.string.Label_Setup_Completed)
                    buttonSetup.visibility = View.GONE
                } else {

                    // Should Setup Phone from onboard
                    actionLabel.text = getString(R.string.Label_Should_Setup_Phone)
                    buttonSetup.visibility = View.VISIBLE

                    val activity = this

                    buttonSetup.setOnClickListener {

                        val nodeClient = Wearable.getNodeClient(activity)
                        val connectedNodeTask = nodeClient.connectedNodes
                        connectedNodeTask.addOnSuccessListener { nodes ->
                            val nodeId = ConnectionHelper.pickBestNodeId(nodes.toHashSet()) ?: return@addOnSuccessListener
                            val messageClient = Wearable.getMessageClient(activity)
                            // Any later data change under a URI containing REQUEST_SETUP is
                            // handled again by onDataChanged.
                            messageClient.sendMessage(nodeId, WearRequest.REQEUST_SETUP_SETTING, byteArrayOf(System.currentTimeMillis().toInt().toByte()))
                        }

                    }

                }
            }
        }
    }


}
