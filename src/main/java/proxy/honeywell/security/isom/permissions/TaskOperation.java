/*
 * Declares an IData class with no fields or methods of its own.
 */
package proxy.honeywell.security.isom.permissions;

import proxy.data.IData;

public class TaskOperation implements IData {
}
