/*
 * Hilt entry point into the singleton component that lets FcmReceiverService fetch the
 * CloudMessageReceiver.
 */
package net.ralvovan.fitness.women.workout.gms

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ru.lannera.trainer.fit.CloudMessageReceiver

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface GmsPushServiceEntryPoint {
    val cloudMessageReceiver: CloudMessageReceiver
}
