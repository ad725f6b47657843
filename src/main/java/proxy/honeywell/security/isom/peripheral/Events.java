package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.SerializedName;

/**
* Enumeration representing the ISOM Peripheral Events.
*/
public enum Events {
 // Peripheral Update Monitoring
 /**
  * Update is in progress.
  */
 @SerializedName("Updates.inProgress")
 Updates_p_inProgress(11),

 /**
  * Update failed or not able to update.
  */
 @SerializedName("Updates.error")
 Updates_p_error(12),

 /**
  * Wire names are matched case-sensitively, and this group starts with a capital U, unlike every
  * other group.
  */
 @SerializedName("Updates.abort")
 Updates_p_abort(13),

 @SerializedName("Updates.success")
 Updates_p_success(14),

 /**
  * Device config is added.
  */
 @SerializedName("config.add")
 config_p_add(10010),

 /**
  * Device modified.
  */
 @SerializedName("config.modify")
 config_p_modify(10011),

 /**
  * Remove the configuration.
  */
 @SerializedName("config.delete")
 config_p_delete(10012),

 @SerializedName("config.discovery")
 config_p_discovery(10013),

  // Peripheral Discovery Monitoring
   @SerializedName("discovery.error")
   discovery_p_error(10020),

 @SerializedName("discovery.timeout")
 discovery_p_timeout(10021),

 @SerializedName("discovery.inProgress")
 discovery_p_inProgress(10022),

 @SerializedName("discovery.disabled")
 discovery_p_disabled(10023),

 @SerializedName("discovery.enabled")
 discovery_p_enabled(10024),

 // Communication Monitoring
 @SerializedName("commState.normal")
 commState_p_normal(10100),

 @SerializedName("commState.fail")
 commState_p_fail(10101),

 @SerializedName("commState.signalStrength")
 commState_p_signalStrength(10102),

 // CPU Temperature Monitoring
 @SerializedName("cpuState.temperature")
 cpuState_p_temperature(10201),

 // Mains AC State Monitoring
 @SerializedName("mainsState.normal")
 mainsState_p_normal(201),

 @SerializedName("mainsState.acLoss")
 mainsState_p_acLoss(202),

 @SerializedName("mainsState.earthGround")
 mainsState_p_earthGround(203),

 // Battery State Monitoring
 @SerializedName("batteryState.state")
 batteryState_p_state(500),

 @SerializedName("batteryState.normal")
 batteryState_p_normal(501),

 @SerializedName("batteryState.lowBattery")
 batteryState_p_lowBattery(502),

 @SerializedName("batteryState.fail")
 batteryState_p_fail(503),

 // Trouble State Monitoring
 @SerializedName("troubleState.normal")
 troubleState_p_normal(803),

 @SerializedName("troubleState.trouble")
 troubleState_p_trouble(804),

 // Tamper Monitoring
 @SerializedName("troubleState/tamper.failed")
 troubleState_s_tamper_p_failed(801),

 /**
  * In constant names "_p_" stands for "." and "_s_" for "/", so "troubleState/tamper.normal"
  * becomes troubleState_s_tamper_p_normal.
  */
 @SerializedName("troubleState/tamper.normal")
 troubleState_s_tamper_p_normal(802),

 // Test State Monitoring
 /**
  * Called when the command to start a test was processed.
  */
 @SerializedName("tests.start")
 tests_p_start(901),

 /**
  * Called when a test is currently performing a test.
  */
 @SerializedName("tests.inProgress")
 tests_p_inProgress(902),

 /**
  * Called when the test is finished.
  */
 @SerializedName("tests.stop")
 tests_p_stop(903),

 @SerializedName("tests.abort")
 tests_p_abort(904),

 // Connection State Monitoring
  /**
  * Called when the connection status is enabled.
  */
 @SerializedName("connectionState.enable")
 connectionState_p_enable(10300),

 /**
  * Called when the connection status is disabled.
  */
 @SerializedName("connectionState.disable")
 connectionState_p_disable(10301),

  // Omit State Monitoring
  /**
  * Called when there is a device unomit state.
  */
 @SerializedName("omitState.unOmit")
 omitState_p_unOmit(10400),

 /**
  * Called when there is a device omit State.
  */
 @SerializedName("omitState.omit")
 omitState_p_omit(10401),

 /**
  * Maximum number of Peripheral Events.
  */
 @SerializedName("Max Events")
 Max_Events(1073741824); // This is actually 2^30

 private int value;

 Events(int value) {
   this.value = value;
 }

 public int getValue() {
   return this.value;
 }
}
