/*
 * Exception with a fixed message for a video file that cannot be opened.
 */
package ru.lannera.trainer.fit.repository.firebase

class HardDriveVideoException : Exception("can't open file")
