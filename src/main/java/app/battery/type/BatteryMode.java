/*
 * Three battery saving levels the saver screen passes to createPowerIntent.
 */
package app.battery.type;

public enum  BatteryMode {
    NORMAL,
    ULTRA,
    EXTRA,
}
