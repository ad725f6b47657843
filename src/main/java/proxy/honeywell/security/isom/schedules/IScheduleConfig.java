package proxy.honeywell.security.isom.schedules;

/**
 * Declares a package-private interface with no methods, so it constrains no implementing class.
 */
interface IScheduleConfig {
}
