package honeywell.security.isom.common;

/**
 * A column filter, written as its URL text.
 */
public interface IColumnFilter {
	String getColumnFilter();
}
