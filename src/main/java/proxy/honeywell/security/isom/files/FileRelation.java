/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.files;

import proxy.data.IData;

public class FileRelation implements IData {
}
