/*
 * Feature kinds; the battery saver screen passes POWER to createPowerIntent.
 */
package app.battery.type;

public enum  Feature {
    BOOST,
    POWER,
    CPU,
    RAM,
    PROMO
}
