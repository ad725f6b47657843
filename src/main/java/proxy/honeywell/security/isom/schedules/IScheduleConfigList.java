package proxy.honeywell.security.isom.schedules;

/**
 * Declares a package-private interface with no methods, so it imposes no contract on implementers.
 */
interface IScheduleConfigList {
}
