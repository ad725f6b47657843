/*
 * Package-private interface declaring no methods, so any class satisfies it trivially.
 */
package proxy.honeywell.security.isom.audiosources;

interface IAudioSourceEntityList {
}
