package ru.lannera.trainer.fit.repository.s3

/**
 * Exception with a fixed message saying the device lacks enough storage space.
 */
class NoSpaceException : Exception("Space on device is not enough")
