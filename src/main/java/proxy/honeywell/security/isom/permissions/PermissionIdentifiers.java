package proxy.honeywell.security.isom.permissions;

import proxy.data.IData;

/**
 * Declares an IData class with no fields or methods of its own.
 */
public class PermissionIdentifiers implements IData {
}
