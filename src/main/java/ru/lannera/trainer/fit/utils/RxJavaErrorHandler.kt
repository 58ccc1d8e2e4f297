package ru.lannera.trainer.fit.utils

import android.system.ErrnoException
import ru.lannera.trainer.fit.repository.s3.NoSpaceException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

object RxJavaErrorHandler {

    /**
     * Replaces any global RxJava error handler set earlier, so call it once at startup, before
     * subscriptions can fail.
     */
    fun handle() {
        RxJavaPlugins.setErrorHandler(Consumer<Throwable> { e ->
            // An UndeliverableException (for example when an observable emits an exception but the
            // subscriber has been disposed) is ignored for the causes listed below. Anything else,
            // such as an error that no subscriber handles or a bug, is passed to the current thread's
            // uncaught exception handler.
            if (e is UndeliverableException) {
                // Only the direct cause is matched. A null cause, or an exception wrapped one
                // level deeper, falls through to the thread's handler.
                when (e.cause) {
                    is ConnectException,
                    is SocketException,
                    is SocketTimeoutException,
                    is SSLHandshakeException,
                    is ProtocolException,
                    is UnknownHostException,
                    is InterruptedIOException -> return@Consumer
                    is InterruptedException -> return@Consumer
                    is NoSpaceException -> return@Consumer
                    is ErrnoException -> return@Consumer
                }
            }
            val currentThread = Thread.currentThread()
            // The wrapper, not its cause, is reported. If the thread has no handler, the safe
            // call skips it and the error is dropped.
            currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, e)
        })
    }

}
