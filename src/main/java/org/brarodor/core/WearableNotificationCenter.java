package org.brarodor.core;

import ru.lannera.trainer.fit.core.NotificationCenter;

/**
 * The watch's name for the app's in-process observer centre: the same NotificationCenter (its one
 * instance, observers, delegate interface and ids), with the id the watch's screens use.
 */
public class WearableNotificationCenter extends NotificationCenter {

    public static final int notificationDidHydrationValueChange = didHydrationValueChange;

    /** The centre's delegate under the watch's name (Kotlin does not see a superclass's nested type through a subclass). */
    public interface NotificationCenterDelegate extends NotificationCenter.NotificationCenterDelegate {
    }
}
