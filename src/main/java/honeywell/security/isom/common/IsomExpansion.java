package honeywell.security.isom.common;

import java.util.HashMap;

/**
 * An entity's "expand" object: each key with the JSON text of its array.
 */
public class IsomExpansion {
	public HashMap<String, String> hashMap = new HashMap<String, String>();

	public IsomExpansion() {
	}
}
