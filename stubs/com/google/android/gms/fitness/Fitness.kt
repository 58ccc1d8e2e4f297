// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// the clients for a signed-in account. Every call fails as Google Fit does for an account without
// Fit access (SIGN_IN_REQUIRED), so the app's failure branches run.
package com.google.android.gms.fitness

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Fitness {
    @JvmStatic
    fun getRecordingClient(activity: Activity, account: GoogleSignInAccount) = RecordingClient()

    @JvmStatic
    fun getSessionsClient(activity: Activity, account: GoogleSignInAccount) = SessionsClient()

    @JvmStatic
    fun getConfigClient(activity: Activity, account: GoogleSignInAccount) = ConfigClient()

    internal fun notConnected(): Task<Void> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Google Fit is not connected")))
}

class RecordingClient internal constructor() {
    fun subscribe(dataType: DataType): Task<Void> = Fitness.notConnected()

    fun unsubscribe(dataType: DataType): Task<Void> = Fitness.notConnected()
}

class SessionsClient internal constructor() {
    fun insertSession(request: SessionInsertRequest): Task<Void> = Fitness.notConnected()
}

class ConfigClient internal constructor() {
    fun disableFit(): Task<Void> = Fitness.notConnected()
}
