/*
 * Speaks localized phrases through Android text-to-speech and publishes whether an utterance is
 * playing. The engine starts initializing at construction; until onInit succeeds, spell calls are
 * queued and later replayed in order. onInit sets the shared locale, or English when that fails,
 * and picks the configuration context whose strings build each phrase. The progress listener sets
 * speechFlow true on start and false on done or error. pause drops queued phrases and stops
 * playback, while shutdown stops and releases the engine.
 */
package ru.lannera.trainer.fit.serve

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.core.LocalizableString

class SpeechManager @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val audioController: AudioController,
    private val localeRepository: LocaleRepository

) : TextToSpeech.OnInitListener {

    /**
     * Creating the engine with this as listener starts asynchronous initialization that ends in
     * onInit.
     */
    private val mTextToSpeech = TextToSpeech(context, this)
    /**
     * Stays false until onInit succeeds; while false, spell queues instead of speaking.
     */
    private var isReadyToSpeech = false
    /**
     * Context whose resources resolve phrase strings; onInit replaces it with an English or
     * available configuration.
     */
    private var mConfigurationContext: Context = context
    private val TAG = "SpeechCompat"
    private val startEngineTime = System.currentTimeMillis()
    /**
     * Phrases requested before the engine was ready, replayed in order by onInit.
     */
    private var mDelayedSpeech: MutableList<DelayedSpeech> = mutableListOf()
    // speech status
    private val speechFlow = MutableStateFlow(false)

    init {
        mTextToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
                try {
                    getSpeechFlow().value = false
                } catch (_: Exception) {
                }
            }

            override fun onError(utteranceId: String?) {
                try {
                    getSpeechFlow().value = false
                } catch (_: Exception) {
                }
            }

            override fun onStart(utteranceId: String?) {
                try {
                    getSpeechFlow().value = true
                } catch (_: Exception) {
                }
            }
        },)
    }

    fun getSpeechFlow() = speechFlow

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                val result = mTextToSpeech.setLanguage(localeRepository.getSharedLocale())
                // When the shared locale lacks data or support, both speech and phrase strings
                // switch to English so the spoken language matches the text.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    mTextToSpeech.setLanguage(Locale("en"))
                    mConfigurationContext = LocalizableString.createConfiguration(mConfigurationContext, "en")
                } else
                    mConfigurationContext = LocalizableString.getAvailableConfiguration()
                isReadyToSpeech = true
                if (mDelayedSpeech.isNotEmpty()) {
                    // isReadyToSpeech is already true here, so each call speaks instead of
                    // re-queueing; the list is cleared afterwards.
                    for (index in 0 until mDelayedSpeech.size) {
                        spell(mDelayedSpeech[index].stringRes, mDelayedSpeech[index].workoutName)
                    }
                    mDelayedSpeech.clear()
                }
                // Logs milliseconds from construction to a successful init.
                Log.d(TAG, (System.currentTimeMillis() - startEngineTime).toString())
            } catch (_: Exception) {
            }
        }

    }

    fun spell(defaultResource: Int, workoutName: String) {
        try {
            if (!isReadyToSpeech) {
                mDelayedSpeech.add(DelayedSpeech(defaultResource, workoutName))
                return
            }
            // Resource 0 means no prefix, so (0, "Squats") speaks " Squats" with a leading space.
            val fullPhrase = (if (defaultResource == 0) "" else mConfigurationContext.getString(defaultResource)) + " " + workoutName
            val params = Bundle()
            params.putInt(
                TextToSpeech.Engine.KEY_PARAM_STREAM,
                TextToSpeech.Engine.DEFAULT_STREAM,
            )
            // QUEUE_ADD appends after any phrase already playing instead of cutting it off; each
            // call gets a fresh random utterance id.
            mTextToSpeech.speak(
                fullPhrase,
                TextToSpeech.QUEUE_ADD,
                params,
                UUID.randomUUID().toString(),
            )
        } catch (_: Exception) {
        }
    }

    fun pause() {
        try {
            // Clears pending phrases too, so ones queued before init are not spoken later.
            mDelayedSpeech.clear()
            mTextToSpeech.stop()
        } catch (_: Exception) {
        }
    }


    private class DelayedSpeech(val stringRes: Int, val workoutName: String)

    fun shutdown() {
        try {
            // Stops current speech before releasing the engine.
            mTextToSpeech.stop()
            mTextToSpeech.shutdown()
        } catch (_: Exception) {
        }
    }
}
