package proxy.honeywell.security.isom.programs;

/**
 * Enum with no constants, so null is its only possible value.
 */
public enum ProgramRunStates {
}
