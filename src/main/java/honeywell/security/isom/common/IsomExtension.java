package honeywell.security.isom.common;

/**
 * One entry of an entity's "extension" array: its name and its JSON object text.
 */
public class IsomExtension {
	public String extensionName;
	public String extensionValue;

	public IsomExtension() {
	}

	public IsomExtension(String extensionName, String extensionValue) {
		this.extensionName = extensionName;
		this.extensionValue = extensionValue;
	}
}
