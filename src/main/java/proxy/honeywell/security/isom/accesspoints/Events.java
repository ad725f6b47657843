/*
 * Lists access point event types. Each constant pairs a Gson wire name, taken from
 * @SerializedName, with a numeric code returned by getValue. Gson writes and reads the quoted
 * string, not the constant's name. Renaming a constant therefore leaves the JSON unchanged, but
 * editing a string breaks matching with existing JSON.
 */
package proxy.honeywell.security.isom.accesspoints;

import com.google.gson.annotations.SerializedName;

/**
 * Access point event list
 */
public enum Events {
	/**
	 * Configuration events use codes 10011 to 10013. Access, escort and trace events use codes
	 * from 11000 upward.
	 */
	@SerializedName("config.add")
	config_p_add(10011),
	@SerializedName("config.modify")
	config_p_modify(10012),
	@SerializedName("config.delete")
	config_p_delete(10013),
	@SerializedName("access")
	access(11000),
	@SerializedName("access.granted")
	access_p_granted(11001),
	@SerializedName("access.granted.vip")
	access_p_granted_p_vip(11002),
	@SerializedName("access.granted.supervisor")
	access_p_granted_p_supervisor(11003),
	@SerializedName("access.denied")
	access_p_denied(11100),
	@SerializedName("access.denied.credNotFound")
	access_p_denied_p_credNotFound(11110),
	@SerializedName("access.denied.credMismatch")
	access_p_denied_p_credMismatch(11111),
	@SerializedName("access.denied.invalidCredFormat")
	access_p_denied_p_invalidCredFormat(11112),
	@SerializedName("access.denied.credExpired")
	access_p_denied_p_credExpired(11113),
	@SerializedName("access.denied.credNotYetActive")
	access_p_denied_p_credNotYetActive(11119),
	@SerializedName("access.denied.credDisabled")
	access_p_denied_p_credDisabled(11120),
	/**
	 * Codes do not follow declaration order. tooManyAttempts is 11121, yet the next constant is
	 * 11114, so ordinal() and sorting by code give different orders.
	 */
	@SerializedName("access.denied.tooManyAttempts")
	access_p_denied_p_tooManyAttempts(11121),
	@SerializedName("access.denied.notPermittedAtThisTime")
	access_p_denied_p_notPermittedAtThisTime(11114),
	@SerializedName("access.denied.apbViolation.hard")
	access_p_denied_p_apbViolation_p_hard(11115),
	@SerializedName("access.denied.apbViolation.soft")
	access_p_denied_p_apbViolation_p_soft(11116),
	@SerializedName("access.denied.invalidSiteCode")
	access_p_denied_p_invalidSiteCode(11117),
	@SerializedName("access.denied.supervisorRequired")
	access_p_denied_p_supervisorRequired(11118),
	@SerializedName("access.duress.silent")
	access_p_duress_p_silent(11700),
	@SerializedName("escort")
	escort(11800),
	@SerializedName("access.denied.escort.required")
	access_p_denied_p_escort_p_required(11801),
	@SerializedName("escort.notEnabled")
	escort_p_notEnabled(11802),
	@SerializedName("escort.validated")
	escort_p_validated(11803),
	@SerializedName("trace")
	trace(11911),
	@SerializedName("vipTrace")
	vipTrace(11912),
	/**
	 * The wire name contains a space. The value 1<<30 is 1073741824, far above every other code.
	 */
	@SerializedName("Max Events")
	Max_Events(1<<30);

	/**
	 * Set only by the constructor and exposed only through getValue.
	 */
	private int value;

	Events(int value) {
		this.value = value;
	}
	
	/**
	 * Returns the code given in the constant's declaration. For example, access_p_denied returns
	 * 11100.
	 */
	public int getValue() {
		return this.value;
	}
}
