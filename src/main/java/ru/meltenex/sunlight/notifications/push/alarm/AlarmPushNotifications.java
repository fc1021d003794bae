/*
 * Declares an empty final class with no members or behaviour.
 */
package ru.meltenex.sunlight.notifications.push.alarm;

public final class AlarmPushNotifications {
}
