/*
 * Declares one void method that takes a NotificationHaveNoStartTask instance.
 */
package ru.lannera.trainer.fit.serve.notification;

public interface NotificationHaveNoStartTask_GeneratedInjector {
  void injectNotificationHaveNoStartTask(NotificationHaveNoStartTask notificationHaveNoStartTask);
}
