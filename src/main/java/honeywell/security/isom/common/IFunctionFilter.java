package honeywell.security.isom.common;

/**
 * A function (expand) filter, written as its URL text.
 */
public interface IFunctionFilter {
	String getFunctionFilter();
}
