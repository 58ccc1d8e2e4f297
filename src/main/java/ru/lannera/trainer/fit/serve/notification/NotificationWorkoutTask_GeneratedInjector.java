/*
 * Declares one void method that takes a NotificationWorkoutTask instance.
 */
package ru.lannera.trainer.fit.serve.notification;

public interface NotificationWorkoutTask_GeneratedInjector {
  void injectNotificationWorkoutTask(NotificationWorkoutTask notificationWorkoutTask);
}
