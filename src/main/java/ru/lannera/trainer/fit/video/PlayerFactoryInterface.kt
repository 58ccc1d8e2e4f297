/*
 * Contract for obtaining an ExoPlayer, as PlayerFactory does by building one.
 */
package ru.lannera.trainer.fit.video

import androidx.media3.exoplayer.ExoPlayer

interface PlayerFactoryInterface {
    fun getPlayer(): ExoPlayer
}
