/*
 * Enumerates addressable resources of a system, each pairing a JSON name with an int code that
 * getValue returns. Gson writes and reads a constant by its SerializedName string, not by its Java
 * name or its code. The code matters only to callers that call getValue.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.SerializedName;

public enum Resources
{
	@SerializedName("supportedOperations")
	supportedOperations(1010),
	@SerializedName("supportedRelations")
	supportedRelations(1011),
	@SerializedName("supportedEvents")
	supportedEvents(1012),
	@SerializedName("supportedCapabilities")
	supportedCapabilities(1013),
	@SerializedName("fullEntity")
	fullEntity(10050),
	@SerializedName("info")
	info(10051),
	@SerializedName("config")
	config(10071),
	@SerializedName("identifiers")
	identifiers(10091),
	@SerializedName("relations")
	relations(10111),
	@SerializedName("time")
	time(10130),
	/**
	 * Declaration order does not follow the codes: time/config is listed before time/local despite
	 * its higher code, and session sits among the reboot entries. ordinal() therefore cannot stand
	 * in for getValue().
	 */
	@SerializedName("time/config")
	time_s_config(10139),
	@SerializedName("time/local")
	time_s_local(10131),
	@SerializedName("time/timeZone")
	time_s_timeZone(10132),
	@SerializedName("time/mode")
	time_s_mode(10133),
	@SerializedName("time/mode/ntp")
	time_s_mode_s_ntp(10134),
	@SerializedName("time/mode/manual")
	time_s_mode_s_manual(10135),
	@SerializedName("time/dstAdjustMode")
	time_s_dstAdjustMode(10136),
	@SerializedName("time/dstAdjustMode/automatic")
	time_s_dstAdjustMode_s_automatic(10137),
	@SerializedName("time/dstAdjustMode/manual")
	time_s_dstAdjustMode_s_manual(10138),
	@SerializedName("ntpServers")
	ntpServers(10150),
	@SerializedName("versions")
	versions(10160),
	@SerializedName("reboot")
	reboot(10170),
	@SerializedName("reboot/app")
	reboot_s_app(10171),
	@SerializedName("session")
	session(72),
	@SerializedName("reboot/custom/shutdown")
	reboot_s_custom_s_shutdown(10181),
	@SerializedName("pendingAction")
	pendingAction(10200),
	@SerializedName("mode")
	mode(10300),
	@SerializedName("mode/configuration")
	mode_s_configuration(10301),
	@SerializedName("mode/normal")
	mode_s_normal(10302),
	@SerializedName("mode/host")
	mode_s_host(10303),
	@SerializedName("connections")
	connections(10401),
	@SerializedName("connections/state")
	connections_s_state(10402),
	/**
	 * These JSON names contain spaces around i and are matched character for character, so a
	 * differently spaced string is not recognised as any of these constants.
	 */
	@SerializedName("connections/ i /state")
	connections_s__i__s_state(10403),
	@SerializedName("connections/ i /connect")
	connections_s__i__s_connect(10404),
	@SerializedName("connections/ i /disconnect")
	connections_s__i__s_disconnect(10405),
	@SerializedName("connections/ i /test/start")
	connections_s__i__s_test_s_start(10502),
	@SerializedName("connections/ i /test/stop")
	connections_s__i__s_test_s_stop(10503),
	@SerializedName("Max Resources")
	Max_Resources(1073741824);

	Resources(int value) {
		this.value = value;
	}

	/**
	 * Set once by the constructor and never changed, so each constant's code stays fixed for the
	 * whole run.
	 */
	private int value;

	public int getValue() {
		return value;
	}
}
