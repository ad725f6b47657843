/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.jobs;

import proxy.data.IData;

public class JobOperation implements IData {
}
