/*
 * Empty package-private interface; an implementing class need supply no methods.
 */
package proxy.honeywell.security.isom.accounts;

interface IAccountEntityList {
}
