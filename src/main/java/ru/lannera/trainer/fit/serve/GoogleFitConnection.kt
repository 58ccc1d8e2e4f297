/*
 * Subscribes and unsubscribes the Google Fit recording client for weight data on behalf of the
 * given activity. Both methods act only when GoogleFitCompat.isConnected returns true and a last
 * signed-in account exists; otherwise they do nothing. Results come back asynchronously through
 * task listeners, so callers get no return value.
 */
package ru.lannera.trainer.fit.serve

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType

class GoogleFitConnection(
    val activity: AppCompatActivity

) {

    fun connectWeightClient() {
        if (GoogleFitCompat.isConnected(activity)) {
            // A null account skips the call, so no subscription is attempted and nothing is
            // logged.
            GoogleSignIn.getLastSignedInAccount(activity)?.also { account ->
                Fitness.getRecordingClient(activity, account)
                    .subscribe(DataType.TYPE_WEIGHT)
                    .addOnSuccessListener {
                        Log.i(TAG, "Successfully subscribed!")
                    }
                    .addOnFailureListener {
                        Log.i(TAG, "There was a problem subscribing.")
                    }
            }
        }
    }

    fun disconnectWeightClient() {
        if (GoogleFitCompat.isConnected(activity)) {
            GoogleSignIn.getLastSignedInAccount(activity)?.also { account ->
                Fitness.getRecordingClient(activity, account)
                    .unsubscribe(DataType.TYPE_WEIGHT)
                    .addOnSuccessListener {
                    }
                    .addOnFailureListener {
                    }
            }
        }
    }

    companion object {
        private const val TAG = "GoogleFitConnection"
    }
}
