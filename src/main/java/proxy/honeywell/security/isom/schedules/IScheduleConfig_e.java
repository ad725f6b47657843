package proxy.honeywell.security.isom.schedules;

/**
 * Declares a package-private interface with no methods, so implementers owe it nothing.
 */
interface IScheduleConfig_e {
}
