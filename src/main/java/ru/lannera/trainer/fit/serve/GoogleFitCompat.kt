/*
 * Wraps Google Fit access for the last signed-in Google account. It checks and requests write
 * permission for height and weight, records weight readings, and disables Fit. Permission checks
 * and requests share the same FitnessOptions, and a private preferences file remembers whether a
 * connection was ever seen. Each weight is inserted as a one-point data set inside its own short
 * session around the given date.
 */
package ru.lannera.trainer.fit.serve

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics

object GoogleFitCompat {

    private const val GOOGLE_FIT_SESSION = "GoogleFitCompat"

    private const val PARAM_PREVIOUSLY_CONNECTED = ":app:google:fit:was:connected"

    private const val GOOGLE_FIT_PREF_NAME = "google_fit_pref"

    fun isConnected(activity: AppCompatActivity): Boolean {
        val isConnected = GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), buildFitnessOptions())
        // Only true is ever written, and nothing here clears it, so wasPreviousConnected stays
        // true after permission is lost or disableConnection is called.
        if (isConnected) activity.getPrefs().edit().putBoolean(PARAM_PREVIOUSLY_CONNECTED, isConnected).apply()
        return isConnected
    }

    fun addWeight(activity: AppCompatActivity, newWeight: Float, date: Date) {
        // Describes the weight data as derived data from this app's package, with the localized
        // weight label as the stream name.
        DataSource.Builder()
            .setDataType(DataType.TYPE_WEIGHT)
            .setAppPackageName(activity)
            .setStreamName(LocalizableString.getString(R.string.google_fit_weight_name))
            .setType(DataSource.TYPE_DERIVED)
            .build()
            .let { datasource: DataSource ->
                val calendar = Calendar.getInstance().also { it.time = date }
                val datasourceSet = DataPoint
                    .create(datasource)
                    .also {
                        it.setTimestamp(calendar.timeInMillis, TimeUnit.MILLISECONDS)
                        // Google Fit records weight in kilograms, so an imperial profile's pound
                        // value is converted first; metric values pass through unchanged.
                        it.getValue(Field.FIELD_WEIGHT)
                            .setFloat(newWeight.let { w -> if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) WeightCompat.convertPoundToKg(w) else w })
                    }
                    .let { DataSet.create(datasource).apply { this.add(it) } }
                // The session spans from one second before the reading to one second after, so the
                // data point falls inside it. A random UUID makes each insert a separate session.
                Session.Builder()
                    .setName(GOOGLE_FIT_SESSION)
                    .setDescription(LocalizableString.getString(R.string.google_fit_weight_name))
                    .setIdentifier(UUID.randomUUID().toString())
                    .setActivity(FitnessActivities.ELEVATOR)
                    .setStartTime(calendar.timeInMillis - 1000, TimeUnit.MILLISECONDS)
                    .setEndTime(calendar.timeInMillis + 1000, TimeUnit.MILLISECONDS)
                    .build()
                    .let {
                        SessionInsertRequest.Builder()
                            .setSession(it)
                            .addDataSet(datasourceSet)
                            .build()
                    }
                    .let { request: SessionInsertRequest ->
                        GoogleSignIn.getLastSignedInAccount(activity)?.let {
                            // Insertion happens only when an account is signed in; otherwise the
                            // call does nothing. Success and failure are both only logged at info
                            // level, and nothing is reported back to the caller.
                            Fitness.getSessionsClient(activity, it)
                                .insertSession(request)
                                .addOnSuccessListener { Log.i("getSessionsClient", "Session insert was successful!") }
                                .addOnFailureListener { e -> Log.i("getSessionsClient", "There was a problem inserting the session: ${e.localizedMessage}") }
                        }
                    }
            }
    }

    fun disableConnection(activity: AppCompatActivity) {
        // Does nothing when no account is signed in, and leaves the local previously-connected
        // flag as it is.
        GoogleSignIn.getLastSignedInAccount(activity)?.let { Fitness.getConfigClient(activity, it).disableFit() }
    }

    /**
     * Requests write access to height and weight. isConnected checks exactly this set, so changing
     * it changes what counts as connected.
     */
    private fun buildFitnessOptions(): FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
        .build()

    fun requestConnection(fragment: Fragment, context: Context, requestCode: Int) {
        // The result is delivered to the fragment's onActivityResult with the given requestCode.
        GoogleSignIn.requestPermissions(fragment, requestCode, GoogleSignIn.getLastSignedInAccount(context), buildFitnessOptions())
    }

    fun requestConnection(activity: AppCompatActivity, requestCode: Int) {
        GoogleSignIn.requestPermissions(activity, requestCode, GoogleSignIn.getLastSignedInAccount(activity), buildFitnessOptions())
    }

    /**
     * False until isConnected has returned true at least once with this preferences file.
     */
    fun wasPreviousConnected(activity: AppCompatActivity): Boolean = activity.getPrefs().getBoolean(PARAM_PREVIOUSLY_CONNECTED, false)

    private fun AppCompatActivity.getPrefs(): SharedPreferences = this.getSharedPreferences(GOOGLE_FIT_PREF_NAME, Context.MODE_PRIVATE)
}
