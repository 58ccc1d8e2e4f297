package ru.lannera.trainer.fit.serve.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_NotificationWorkoutTask extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Injects from the application's component on the first broadcast. The subclass calls this
   * through super.onReceive before it reads any injected field.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationWorkoutTask_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationWorkoutTask(UnsafeCasts.<NotificationWorkoutTask>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
