/*
 * Wraps a prepared BranchUniversalObject with a context so callers can list it in search or
 * request a short share link as an Rx Single.
 */
package ru.lannera.trainer.fit.repository.branch

import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.Calendar

class DeepLinkObject(private val context: Context, private val branchUniversalObject: BranchUniversalObject) {
    fun addToSearch(){
        branchUniversalObject.listOnGoogleSearch(context)
    }

    fun getShareUrl(): Single<String>{
        // custom_random carries the current time in milliseconds, so each call adds a different
        // value to the link properties.
        val lp: LinkProperties = LinkProperties()
            .setChannel("sharing")
            .setFeature("sharing")
            .setCampaign("improve_sharing")
            .setStage("sharing")
            .addControlParameter("custom_random", Calendar.getInstance().getTimeInMillis().toString())
        // Single.create bridges Branch's callback. A non-null url succeeds, while a null url fails
        // with IllegalStateException, and the callback's error object is not passed on.
        return Single.create<String>{ emitter ->
            branchUniversalObject.generateShortUrl(context, lp
            ) { url, error ->
                if (url != null)
                    emitter.onSuccess(url)
                else {
                    emitter.onError(IllegalStateException("Failure to create link"))
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

}
