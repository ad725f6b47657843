/*
 * Turns alarm identifiers, given as strings, into localized descriptions for an Android app. A
 * single static HashMap is filled once in a static initializer when the class is first loaded. It
 * maps each identifier string to an Android string resource ID from R.string. getDescription looks
 * an identifier up in that map and, when it is found, resolves the resource through the caller's
 * Context, so the text follows that Context's locale. Unknown identifiers give an empty string
 * rather than an exception. The class cannot be instantiated, so all use goes through the static
 * method.
 */
package com.honeywell.alarms;

import android.content.Context;

import com.honeywell.mpc.R;

import java.util.HashMap;

/**
 * This class stores the known alarms,
 * currently the alarms are available as a Map,
 * The alarms are categorized with the alarms type and respective alarm keys.
 *
 */
public final class AlarmCategories
{
/**
 * Initial capacity passed to the HashMap constructor. HashMap rounds a requested capacity up to
 * the next power of two, so 300 becomes a 512-bucket table when the first entry is put. The static
 * block puts more than 300 keys, so this value is not an upper bound on the entry count; it only
 * sets the starting table size.
 */
private static final int INITIAL_CAPACITY = 300;
/**
 * Fraction of the table that may fill before HashMap doubles it. With the 512-bucket table from
 * the capacity above, the resize threshold is 512 × 0.9 = 460.8, truncated to 460 entries. Up to
 * 460 distinct keys therefore fit without a rehash, and one more would resize the table to 1024
 * buckets. A resize costs time once but never changes a lookup result. Compared with the default
 * 0.75, this factor allows longer bucket chains in exchange for a smaller table.
 */
private static final float LOAD_FACTOR = 0.9f;
/**
 * Lookup table from alarm identifier string to string resource ID. Keys are compared with
 * String.equals, so the identifier must match exactly: "5000" finds an entry, while "05000", "
 * 5000" or an int 5000 do not. Several keys share one resource, so the mapping is many-to-one and
 * cannot be inverted to recover a single identifier. The field is private and written only by the
 * static block, and getDescription only reads it.
 */
private static HashMap<String, Integer> mAlarmMapper = new HashMap<>(INITIAL_CAPACITY, LOAD_FACTOR);


/**
 * Runs once, when the class is initialized, before any getDescription call can read the map. The
 * JVM performs class initialization under a lock, so every thread that later calls getDescription
 * sees all entries. Each put replaces any earlier value for the same key, so the last put of a
 * repeated key would win; otherwise the order of the puts has no effect, because HashMap keeps no
 * insertion order. Each put must name a resource that exists in R.string, or the reference does
 * not compile.
 */
static
{
    // Identifiers from 5000 map to resources named for access outcomes: granted, and various
    // denied reasons. Nothing in the block maps 5016 through 5027, so those identifiers fall
    // through to the empty-string result of getDescription.
    mAlarmMapper.put("5000", R.string.access_granted);
    mAlarmMapper.put("5001", R.string.access_denied_credNotFound);
    mAlarmMapper.put("5002", R.string.access_denied_apbViolation_hard);
    mAlarmMapper.put("5003", R.string.access_denied_apbViolation_soft);
    mAlarmMapper.put("5004", R.string.access_denied_notPermittedAtThisTime);
    mAlarmMapper.put("5005", R.string.trace);
    mAlarmMapper.put("5006", R.string.access_denied_invalidSiteCode);
    mAlarmMapper.put("5007", R.string.access_denied_credMismatch);
    mAlarmMapper.put("5008", R.string.access_denied_invalidCredFormat);
    mAlarmMapper.put("5009", R.string.access_duress_silent);
    mAlarmMapper.put("5010", R.string.access_denied_credExpired);
    mAlarmMapper.put("5011", R.string.access_granted_vip);
    mAlarmMapper.put("5012", R.string.access_card_found_supervisor);
    mAlarmMapper.put("5013", R.string.access_denied_supervisorRequired);
    mAlarmMapper.put("5014", R.string.access_denied_escortRequired);
    mAlarmMapper.put("5015", R.string.escort_validated);
    // 5028 through 5036 map to release, trouble and online/offline state resources. 5033 and 5034
    // use separate energized and deenergized resources rather than reusing those of 5028 and 5029,
    // so each of these identifiers shows its own text.
    mAlarmMapper.put("5028", R.string.releaseState_normal);
    mAlarmMapper.put("5029", R.string.releaseState_release);
    mAlarmMapper.put("5030", R.string.troubleState_shortCircuit_on);
    mAlarmMapper.put("5031", R.string.troubleState_circuitBreak_on);
    mAlarmMapper.put("5032", R.string.troubleState_doorHeldOpen_on);
    mAlarmMapper.put("5033", R.string.releaseState_normal_energized);
    mAlarmMapper.put("5034", R.string.releaseState_release_deenergized);
    mAlarmMapper.put("5035", R.string.generic_online);
    mAlarmMapper.put("5036", R.string.generic_offline);
    // 5040 maps to the same rule_execution_event resource as the non-numeric key "Rule Execution
    // Event" put further down, so both identifiers produce identical text.
    mAlarmMapper.put("5040", R.string.rule_execution_event);
    mAlarmMapper.put("5063", R.string.alarm_extended_offline);


    //Analytics
    mAlarmMapper.put("10000", R.string.intrusion_hardware_trigger);
    // 10000 through 10009 form a contiguous run with no gaps. It points at hardware trigger,
    // motion, storage, video, USB and recorder resources.
    mAlarmMapper.put("10001", R.string.analyticsState_cameraMotionDetected);
    mAlarmMapper.put("10002", R.string.alarm_onsite_storage_full);
    mAlarmMapper.put("10003", R.string.alarm_video_loss_occured);
    mAlarmMapper.put("10004", R.string.alarm_video_ok);
    mAlarmMapper.put("10005", R.string.alarm_usb_connected);
    mAlarmMapper.put("10006", R.string.alarm_usb_disconnected);

    mAlarmMapper.put("10007", R.string.alarm_recorder_connected);
    mAlarmMapper.put("10008", R.string.alarm_recorder_disconnected);
    mAlarmMapper.put("10009", R.string.alarm_recorder_rebooted);


    // 20008 stands alone here. The other 20xxx keys (20013, 20014 and the 20506 to 20523 group)
    // are put near the end of the block, so finding whether a key exists means searching the whole
    // block, not one numeric section.
    mAlarmMapper.put("20008", R.string.intrusion_panel_config_changed);

    //INTRUSION
    mAlarmMapper.put("21000", R.string.general_burglary);
    // 21000 through 21146 is the largest run, and 21008 is missing from it. Within the run, the
    // alarm, bypass, restore and trouble resources for one sensor type sit on consecutive
    // identifiers, for example 21023 to 21026 for gas. The alarm-restore, trouble-restore and
    // unbypass variants for the same types start at 21093, and 21147 to 21153 are added much
    // later.
    mAlarmMapper.put("21001", R.string.general_panic);
    mAlarmMapper.put("21002", R.string.intrusion_partition_fire_alarm);
    mAlarmMapper.put("21003", R.string.intrusion_alarmState_lifesafety);
    mAlarmMapper.put("21004", R.string.intrusion_trouble_event);
    mAlarmMapper.put("21005", R.string.intrusion_release_event);
    mAlarmMapper.put("21006", R.string.intrusion_bypass_event);
    mAlarmMapper.put("21007", R.string.intrusion_restore_event);
    mAlarmMapper.put("21009", R.string.intrusion_alarmState_generic);
    mAlarmMapper.put("21010", R.string.intrusion_fire_bypass);
    mAlarmMapper.put("21011", R.string.intrusion_burglary_bypass);
    mAlarmMapper.put("21012", R.string.intrusion_panic_bypass);
    mAlarmMapper.put("21013", R.string.intrusion_lifesafety_bypass);
    mAlarmMapper.put("21014", R.string.intrusion_generic_event);
    mAlarmMapper.put("21015", R.string.intrusion_fire_trouble);
    mAlarmMapper.put("21016", R.string.intrusion_burglary_trouble);
    mAlarmMapper.put("21017", R.string.intrusion_panic_trouble);
    mAlarmMapper.put("21018", R.string.intrusion_lifesafety_trouble);
    mAlarmMapper.put("21019", R.string.intrusion_fire_restore);
    mAlarmMapper.put("21020", R.string.intrusion_burglary_restore);
    mAlarmMapper.put("21021", R.string.intrusion_panic_restore);
    mAlarmMapper.put("21022", R.string.intrusion_restore_lifesaftey);
    mAlarmMapper.put("21023", R.string.intrusion_alarmState_gas);
    mAlarmMapper.put("21024", R.string.intrusion_gas_bypass);
    mAlarmMapper.put("21025", R.string.intrusion_gas_restore);
    mAlarmMapper.put("21026", R.string.intrusion_gas_trouble);
    mAlarmMapper.put("21027", R.string.intrusion_alarmState_holdup);
    mAlarmMapper.put("21028", R.string.intrusion_hold_up_bypass);
    mAlarmMapper.put("21029", R.string.intrusion_hold_up_restore);
    // The holdup_trouble resource name lacks the intrusion_ prefix its neighbours use; resource
    // names are used exactly as declared in R.string.
    mAlarmMapper.put("21030", R.string.holdup_trouble);
    mAlarmMapper.put("21031", R.string.intrusion_alarmState_heat);
    mAlarmMapper.put("21032", R.string.intrusion_heat_bypass);
    mAlarmMapper.put("21033", R.string.intrusion_heat_restore);
    mAlarmMapper.put("21034", R.string.intrusion_heat_trouble);
    mAlarmMapper.put("21035", R.string.intrusion_partition_medical_alarm);
    mAlarmMapper.put("21036", R.string.intrusion_medical_bypass);
    mAlarmMapper.put("21037", R.string.intrusion_medical_restore);
    mAlarmMapper.put("21038", R.string.intrusion_medical_trouble);
    mAlarmMapper.put("21039", R.string.intrusion_alarmState_emergency);
    mAlarmMapper.put("21040", R.string.intrusion_emergency_bypass);
    mAlarmMapper.put("21041", R.string.intrusion_emergency_restore);
    mAlarmMapper.put("21042", R.string.intrusion_emergency_trouble);
    mAlarmMapper.put("21043", R.string.intrusion_alarmState_sprinkler);
    mAlarmMapper.put("21044", R.string.intrusion_sprinkler_bypass);
    mAlarmMapper.put("21045", R.string.intrusion_sprinkler_restore);
    mAlarmMapper.put("21046", R.string.intrusion_sprinkler_trouble);
    mAlarmMapper.put("21047", R.string.intrusion_alarmState_tamper);
    mAlarmMapper.put("21048", R.string.intrusion_tamper_bypass);
    mAlarmMapper.put("21049", R.string.intrusion_tamper_restore);
    mAlarmMapper.put("21050", R.string.intrusion_tamper_trouble);
    mAlarmMapper.put("21051", R.string.intrusion_alarmState_water);
    mAlarmMapper.put("21052", R.string.intrusion_water_bypass);
    mAlarmMapper.put("21053", R.string.intrusion_water_restore);
    mAlarmMapper.put("21054", R.string.intrusion_water_trouble);
    mAlarmMapper.put("21055", R.string.intrusion_alarmState_freeze);
    mAlarmMapper.put("21056", R.string.intrusion_freeze_bypass);
    mAlarmMapper.put("21057", R.string.intrusion_freeze_restore);
    mAlarmMapper.put("21058", R.string.intrusion_freeze_trouble);
    mAlarmMapper.put("21059", R.string.intrusion_alarmState_equipmentfault);
    mAlarmMapper.put("21060", R.string.intrusion_equipment_fault_bypass);
    mAlarmMapper.put("21061", R.string.intrusion_equipment_fault_restore);
    mAlarmMapper.put("21062", R.string.intrusion_equipment_fault_trouble);
    mAlarmMapper.put("21063", R.string.intrusion_alarmState_commstate);
    mAlarmMapper.put("21064", R.string.intrusion_commstate_restore);
    mAlarmMapper.put("21065", R.string.intrusion_sensor_low_battery_trouble);
    mAlarmMapper.put("21066", R.string.intrusion_sensor_low_battery_restore);
    mAlarmMapper.put("21067", R.string.intrusion_sensor_acloss_trouble);
    mAlarmMapper.put("21068", R.string.intrusion_sensor_acloss_restore);
    mAlarmMapper.put("21069", R.string.intrusion_device_bypass);
    mAlarmMapper.put("21070", R.string.intrusion_device_unbypass);
    mAlarmMapper.put("21071", R.string.intrusion_device_trouble);
    mAlarmMapper.put("21072", R.string.intrusion_device_restore);
    mAlarmMapper.put("21073", R.string.intrusion_earth_ground_trouble);
    mAlarmMapper.put("21074", R.string.intrusion_earth_ground_trouble_restore);
    mAlarmMapper.put("21075", R.string.intrusion_sensor_battery_charger_failed);
    mAlarmMapper.put("21076", R.string.intrusion_sensor_battery_charger_failed_restore);
    mAlarmMapper.put("21077", R.string.intrusion_sensor_battery_test_failed);
    mAlarmMapper.put("21078", R.string.intrusion_sensor_battery_test_restore);
    mAlarmMapper.put("21079", R.string.intrusion_expander_module_fail);
    mAlarmMapper.put("21080", R.string.intrusion_expander_module_fail_restore);
    mAlarmMapper.put("21081", R.string.intrusion_rf_sensor_superv);
    mAlarmMapper.put("21082", R.string.intrusion_rf_sensor_superv_restore);
    mAlarmMapper.put("21083", R.string.intrusion_rf_sensor_low_battery);
    mAlarmMapper.put("21084", R.string.intrusion_rf_sensor_low_battery_restore);
    mAlarmMapper.put("21085", R.string.intrusion_sensor_fault);
    mAlarmMapper.put("21086", R.string.intrusion_sensor_fault_restor);
    mAlarmMapper.put("21087", R.string.intrusion_cross_zone_trouble);
    mAlarmMapper.put("21088", R.string.intrusion_cross_zone_trouble_restore);
    mAlarmMapper.put("21089", R.string.intrusion_co_alarm);
    mAlarmMapper.put("21090", R.string.intrusion_co_alarm_restore);
    mAlarmMapper.put("21091", R.string.intrusion_co_trouble);
    mAlarmMapper.put("21092", R.string.intrusion_co_trouble_restore);
    mAlarmMapper.put("21093", R.string.intrusion_co_bypass);
    mAlarmMapper.put("21094", R.string.intrusion_co_unbypass);
    // 21095 maps to the same resource as 22660, and 21098 shares intrusion_burglary_alarm_restore
    // with 24515. Distinct identifiers showing the same text follows from the many-to-one mapping.
    mAlarmMapper.put("21095", R.string.intrusion_partition_fire_alarm_restore);
    mAlarmMapper.put("21096", R.string.intrusion_fire_trouble_restore);
    mAlarmMapper.put("21097", R.string.intrusion_fire_unbypass);
    mAlarmMapper.put("21098", R.string.intrusion_burglary_alarm_restore);
    mAlarmMapper.put("21099", R.string.intrusion_burglary_trouble_restore);
    mAlarmMapper.put("21100", R.string.intrusion_burglary_unbypass);
    mAlarmMapper.put("21101", R.string.intrusion_partition_panic_alarm_restore);
    mAlarmMapper.put("21102", R.string.intrusion_panic_trouble_restore);
    mAlarmMapper.put("21103", R.string.intrusion_panic_unbypass);
    mAlarmMapper.put("21104", R.string.intrusion_emergency_alarm_restore);
    mAlarmMapper.put("21105", R.string.intrusion_emergency_trouble_restore);
    mAlarmMapper.put("21106", R.string.intrusion_emergency_unbypass);
    mAlarmMapper.put("21107", R.string.intrusion_freeze_alarm_restore);
    mAlarmMapper.put("21108", R.string.intrusion_freeze_trouble_restore);
    mAlarmMapper.put("21109", R.string.intrusion_freeze_unbypass);
    mAlarmMapper.put("21110", R.string.intrusion_gas_alarm_restore);
    mAlarmMapper.put("21111", R.string.intrusion_gas_trouble_restore);
    mAlarmMapper.put("21112", R.string.intrusion_gas_unbypass);
    mAlarmMapper.put("21113", R.string.intrusion_heat_alarm_restore);
    mAlarmMapper.put("21114", R.string.intrusion_heat_trouble_restore);
    mAlarmMapper.put("21115", R.string.intrusion_heat_unbypass);
    mAlarmMapper.put("21116", R.string.intrusion_hold_up_alarm_restore);
    mAlarmMapper.put("21117", R.string.intrusion_hold_up_trouble_restore);
    mAlarmMapper.put("21118", R.string.intrusion_hold_up_unbypass);
    mAlarmMapper.put("21119", R.string.intrusion_partition_medical_alarm_restore);
    mAlarmMapper.put("21120", R.string.intrusion_medical_trouble_restore);
    mAlarmMapper.put("21121", R.string.intrusion_medical_unbypass);
    mAlarmMapper.put("21122", R.string.intrusion_sprinkler_alarm_restore);
    mAlarmMapper.put("21123", R.string.intrusion_sprinkler_trouble_restore);
    mAlarmMapper.put("21124", R.string.intrusion_sprinkler_unbypass);
    mAlarmMapper.put("21125", R.string.intrusion_untyped_alarm);
    mAlarmMapper.put("21126", R.string.intrusion_untyped_trouble);
    mAlarmMapper.put("21127", R.string.intrusion_untyped_bypass);
    mAlarmMapper.put("21128", R.string.intrusion_untyped_alarm_restore);
    mAlarmMapper.put("21129", R.string.intrusion_untyped_trouble_restore);
    mAlarmMapper.put("21130", R.string.intrusion_untyped_unbypass);
    mAlarmMapper.put("21131", R.string.intrusion_water_alarm_restore);
    mAlarmMapper.put("21132", R.string.intrusion_water_trouble_restore);
    mAlarmMapper.put("21133", R.string.intrusion_water_unbypass);
    mAlarmMapper.put("21134", R.string.intrusion_sensor_alarm);
    mAlarmMapper.put("21135", R.string.intrusion_sensor_trouble);
    mAlarmMapper.put("21136", R.string.intrusion_sensor_bypass);
    mAlarmMapper.put("21137", R.string.intrusion_sensor_alarm_restore);
    mAlarmMapper.put("21138", R.string.intrusion_sensor_trouble_restore);
    mAlarmMapper.put("21139", R.string.intrusion_sensor_unbypass);
    mAlarmMapper.put("21140", R.string.intrusion_expander_module_trouble);
    mAlarmMapper.put("21141", R.string.intrusion_expander_module_trouble_restore);
    mAlarmMapper.put("21142", R.string.intrusion_rpm_sensor_supervision);
    mAlarmMapper.put("21143", R.string.intrusion_rpm_sensor_supervision_restore);
    mAlarmMapper.put("21144", R.string.intrusion_pool_loop_short);
    mAlarmMapper.put("21145", R.string.intrusion_pool_loop_short_restore);
    mAlarmMapper.put("21146", R.string.intrusion_exit_error_by_zone);
    // 21500 to 21502 begin a test-event group that continues with 21503, 21504 and 21506 to 21509
    // further down. 21505 is not put anywhere in the block.
    mAlarmMapper.put("21500", R.string.intrusion_testing_event);
    mAlarmMapper.put("21501", R.string.intrusion_testing_event_restore);
    mAlarmMapper.put("21502", R.string.intrusion_fire_test_start);
    mAlarmMapper.put("22000", R.string.intrusion_access_event);
    // From 22500 the keys map arming, disarming, timer, silence and clear resources. 22512 and
    // 22513 both map to alarm_cancel, as does 22625 later, so three identifiers show the same
    // text. 22514 is not put, so it yields an empty description.
    mAlarmMapper.put("22500", R.string.intrusion_disarm_unset_action);
    mAlarmMapper.put("22501", R.string.intrusion_arm_set_action);
    mAlarmMapper.put("22502", R.string.intrusion_partition_arm_stay);
    mAlarmMapper.put("22503", R.string.intrusion_arm_stay_instant);
    mAlarmMapper.put("22504", R.string.intrusion_arm_stay_night);
    mAlarmMapper.put("22505", R.string.intrusion_force_armstay);
    mAlarmMapper.put("22506", R.string.intrusion_arm_max);
    mAlarmMapper.put("22507", R.string.intrusion_force_armaway);
    mAlarmMapper.put("22508", R.string.intrusion_time_start);
    mAlarmMapper.put("22509", R.string.intrusion_timer_stop);
    mAlarmMapper.put("22510", R.string.intrusion_ready_state);
    mAlarmMapper.put("22511", R.string.intrusion_fire_alarm_clear);
    mAlarmMapper.put("22512", R.string.alarm_cancel);
    mAlarmMapper.put("22513", R.string.alarm_cancel);
    mAlarmMapper.put("22515", R.string.intrusion_burglary_alarm_clear);
    mAlarmMapper.put("22516", R.string.intrusion_burglary_silence);
    mAlarmMapper.put("22517", R.string.intrusion_tamper_silence);
    mAlarmMapper.put("22518", R.string.intrusion_partition_alarm_clear);
    mAlarmMapper.put("22519", R.string.intrusion_partition_technical_activated_clear);
    mAlarmMapper.put("22520", R.string.intrusion_partition_restore_event);
    mAlarmMapper.put("22521", R.string.intrusion_partition_panic_alarm);
    mAlarmMapper.put("22522", R.string.intrusion_partition_test_event);
    // 22600 to 22624 is contiguous. Several of its resources reappear under 27010 to 27015 later;
    // for example, intrusion_early_close is mapped from both 22622 and 27010.
    mAlarmMapper.put("22600", R.string.intrusion_recently_armed);
    mAlarmMapper.put("22601", R.string.alarm_clear);
    mAlarmMapper.put("22602", R.string.intrusion_confirmState_burglary);
    mAlarmMapper.put("22603", R.string.intrusion_confirmState_fire);
    mAlarmMapper.put("22604", R.string.intrusion_confirmState_holdup);
    mAlarmMapper.put("22605", R.string.intrusion_arm_failed);
    mAlarmMapper.put("22606", R.string.late_close);
    mAlarmMapper.put("22607", R.string.intrusion_auto_arm);
    mAlarmMapper.put("22608", R.string.intrusion_arm_recent);
    mAlarmMapper.put("22609", R.string.intrusion_exit_error_by_user);
    mAlarmMapper.put("22610", R.string.intrusion_remote_arm);
    mAlarmMapper.put("22611", R.string.intrusion_remote_disarm);
    mAlarmMapper.put("22612", R.string.intrusion_periodic_test_report);
    mAlarmMapper.put("22613", R.string.intrusion_quick_arm);
    mAlarmMapper.put("22614", R.string.intrusion_keyswitch_arm);
    mAlarmMapper.put("22615", R.string.intrusion_keyswitch_disarm);
    mAlarmMapper.put("22616", R.string.intrusion_partial_arm);
    mAlarmMapper.put("22617", R.string.intrusion_auto_arm_fail);
    mAlarmMapper.put("22618", R.string.intrusion_auto_disarm);
    mAlarmMapper.put("22619", R.string.intrusion_arm_stay);
    mAlarmMapper.put("22620", R.string.intrusion_failed_to_open);
    mAlarmMapper.put("22621", R.string.intrusion_late_open);
    mAlarmMapper.put("22622", R.string.intrusion_early_close);
    mAlarmMapper.put("22623", R.string.intrusion_early_open);
    mAlarmMapper.put("22624", R.string.intrusion_alarm_silence);
    // 22650 to 22664 cover partition walk-test, timer and alarm resources. 22663 is not put, and
    // 22659 reuses the intrusion_partition_fire_alarm resource already mapped from 21002.
    mAlarmMapper.put("22650", R.string.intrusion_partition_tests_walk_start);
    mAlarmMapper.put("22651", R.string.intrusion_partition_tests_walk_stop);
    mAlarmMapper.put("22652", R.string.intrusion_partition_timer_expired);
    mAlarmMapper.put("22653", R.string.intrusion_partition_timer_extended);
    mAlarmMapper.put("22654", R.string.intrusion_partition_alarm_state_on);
    mAlarmMapper.put("22655", R.string.intrusion_partition_fire_walk_test_start);
    mAlarmMapper.put("22656", R.string.intrusion_partition_fire_walk_test_stop);
    mAlarmMapper.put("22657", R.string.intrusion_partition_holdup_alarm);
    mAlarmMapper.put("22658", R.string.intrusion_partition_holdup_alarm_restore);
    mAlarmMapper.put("22659", R.string.intrusion_partition_fire_alarm);
    mAlarmMapper.put("22660", R.string.intrusion_partition_fire_alarm_restore);
    mAlarmMapper.put("22661", R.string.intrusion_partition_medical_alarm);
    mAlarmMapper.put("22662", R.string.intrusion_partition_medical_alarm_restore);
    mAlarmMapper.put("22664", R.string.intrusion_partition_panic_alarm_restore);
    // From 23000 the keys map system-level power, communication, programming-mode and
    // user-management resources. 23009 and 23031 to 23033 are not put here or later. Most
    // identifiers from 23036 to 23066 appear scattered through the later puts.
    mAlarmMapper.put("23000", R.string.intrusion_system_low_battery);
    mAlarmMapper.put("23001", R.string.intrusion_system_ac_loss);
    mAlarmMapper.put("23002", R.string.intrusion_system_trouble);
    mAlarmMapper.put("23003", R.string.intrusion_system_restore);
    mAlarmMapper.put("23004", R.string.intrusion_system_tamper);
    mAlarmMapper.put("23005", R.string.intrusion_system_battery_test_fail);
    mAlarmMapper.put("23006", R.string.intrusion_system_trouble_fail);
    mAlarmMapper.put("23007", R.string.intrusion_system_low_battery_restore);
    mAlarmMapper.put("23008", R.string.intrusion_system_ac_loss_restore);
    mAlarmMapper.put("23010", R.string.intrusion_system_reboot);
    mAlarmMapper.put("23011", R.string.intrusion_system_time);
    mAlarmMapper.put("23012", R.string.intrusion_system_connections_connected);
    mAlarmMapper.put("23013", R.string.intrusion_telco_line_one_trouble);
    mAlarmMapper.put("23014", R.string.intrusion_telco_line_one_trouble_restore);
    mAlarmMapper.put("23015", R.string.intrusion_telco_line_two_trouble);
    mAlarmMapper.put("23016", R.string.intrusion_telco_line_two_trouble_restore);
    mAlarmMapper.put("23017", R.string.intrusion_programming_mode_entry);
    mAlarmMapper.put("23018", R.string.intrusion_programming_mode_exit);
    mAlarmMapper.put("23019", R.string.intrusion_panel_user_added);
    mAlarmMapper.put("23020", R.string.intrusion_panel_user_deleted);
    mAlarmMapper.put("23021", R.string.intrusion_panel_user_modified);
    mAlarmMapper.put("23022", R.string.intrusion_queue_full);
    mAlarmMapper.put("23023", R.string.intrusion_wrong_code_entry);
    mAlarmMapper.put("23024", R.string.intrusion_wrong_code_entry_restore);
    mAlarmMapper.put("23025", R.string.intrusion_failed_to_communicate);
    mAlarmMapper.put("23026", R.string.intrusion_commuication_restore);
    mAlarmMapper.put("23027", R.string.intrusion_system_cross_zone_trouble);
    mAlarmMapper.put("23028", R.string.intrusion_system_cross_zone_trouble_restore);
    mAlarmMapper.put("23029", R.string.intrusion_hap_comm_failure);
    mAlarmMapper.put("23030", R.string.intrusion_hap_comm_failure_restore);
    mAlarmMapper.put("23034", R.string.intrusion_system_temper_restore);
    mAlarmMapper.put("23035", R.string.intrusion_system_temper_trouble);
    // 23500 to 23502 map user and code-tamper resources. 23503, mapped to the emergency duress
    // resource, is added further down.
    mAlarmMapper.put("23500", R.string.intrusion_alarmState_user);
    mAlarmMapper.put("23501", R.string.intrusion_user_event);
    mAlarmMapper.put("23502", R.string.intrusion_code_tamper_event);
    // 24000 and 24001 map relay open and close. The 24500 group that follows covers peripheral
    // devices and is continued by several later groups, up to 24547.
    mAlarmMapper.put("24000", R.string.intrusion_relay_open);
    mAlarmMapper.put("24001", R.string.intrusion_relay_close);
    mAlarmMapper.put("24500", R.string.intrusion_remote_program_entry_access_denied);
    mAlarmMapper.put("24501", R.string.intrusion_remote_program_entry_timeout);
    mAlarmMapper.put("24502", R.string.intrusion_remote_program_entry_reject);
    mAlarmMapper.put("24503", R.string.intrusion_peripheral_tamper_alarm);
    mAlarmMapper.put("24504", R.string.intrusion_peripheral_temper_restore);
    mAlarmMapper.put("24507", R.string.intrusion_peripheral_low_battery);
    mAlarmMapper.put("24508", R.string.intrusion_peripheral_low_battery_restore);
    mAlarmMapper.put("24509", R.string.intrusion_peripheral_ac_loss);
    mAlarmMapper.put("24511", R.string.intrusion_peripheral_tamper_trouble);
    mAlarmMapper.put("24600", R.string.intrusion_power_peripheral_ac_loss);
    mAlarmMapper.put("24601", R.string.intrusion_power_peripheral_ac_lost_restore);
    // 25000 and 25001 are communication failure and restore. The bus short-circuit pair 25002 and
    // 25003 is put later.
    mAlarmMapper.put("25000", R.string.intrusion_communication_failure);
    mAlarmMapper.put("25001", R.string.intrusion_communication_restore);
    // The 30xxx range starts with these two keys. Further 30xxx identifiers, from 30264 to 30276,
    // appear near the end.
    mAlarmMapper.put("30000", R.string.intrusion_miscellaneous);
    mAlarmMapper.put("30100", R.string.intrusion_invalid_panel_identity);
    // This is the only non-numeric key in the table. It matches only the exact text, including
    // spaces and capitalisation, so a caller passing "rule execution event" gets an empty
    // description. It shares its resource with 5040.
    mAlarmMapper.put("Rule Execution Event",R.string.rule_execution_event);


    // From here on the puts are not in numeric order: 25500 to 25503 sit among 23xxx and 24xxx
    // keys. HashMap ignores insertion order, so this has no effect on lookups.
    mAlarmMapper.put("25500",R.string.intrusion_Reader_Tamper_Alarm);
    mAlarmMapper.put("25501",R.string.intrusion_Reader_Tamper_Trouble);
    mAlarmMapper.put("25502",R.string.intrusion_Reader_Tamper_Restore);
    mAlarmMapper.put("25503",R.string.intrusion_Pin_Length_Change);
    // System and peripheral power entries alternate here. For example, 23042 and 24530 map the
    // system and peripheral fuse-fail resources, and 23044 and 24532 do the same for high voltage.
    mAlarmMapper.put("23042",R.string.intrusion_system_ac_fuse_fail); //intrusion_system_ac_fuse_fail
    mAlarmMapper.put("24530",R.string.intrusion_peripheral_ac_fuse_fail);//intrusion_peripheral_ac_fuse_fail
    mAlarmMapper.put("24534",R.string.intrusion_peripheral_ac_bypass);//intrusion_peripheral_ac_bypass
    mAlarmMapper.put("23046",R.string.intrusion_system_ac_bypass);
    mAlarmMapper.put("24531",R.string.intrusion_peripheral_ac_fusereset_fail);//intrusion_peripheral_ac_fusereset_fail
    mAlarmMapper.put("23043",R.string.intrusion_system_ac_fusereset_fail);//intrusion_system_ac_fusereset_fail
    mAlarmMapper.put("23044",R.string.intrusion_system_ac_highvoltage);
    mAlarmMapper.put("24532",R.string.intrusion_peripheral_ac_highvoltage);//intrusion_peripheral_ac_highvoltage
    mAlarmMapper.put("23045",R.string.intrusion_system_ac_lowvoltage);//intrusion_system_ac_lowvoltage
    mAlarmMapper.put("24533",R.string.intrusion_peripheral_ac_lowvoltage);//intrusion_peripheral_ac_lowvoltage
    mAlarmMapper.put("24510",R.string.intrusion_peripheral_ac_restore);//intrusion_peripheral_ac_restore
    mAlarmMapper.put("24505",R.string.intrusion_peripheral_comm_state_fail);//intrusion_peripheral_comm_state_fail
    mAlarmMapper.put("24506",R.string.intrusion_peripheral_comm_state_restore);//intrusion_peripheral_comm_state_restore
    // The peripheral-range keys 24538, 24524, 24539, 24535 and 24540 map to intrusion_system_
    // resources. These are the same resources used by 23050, 23037, 23051, 23047 and 23052
    // respectively, so either identifier of each pair yields the same text.
    mAlarmMapper.put("23050",R.string.intrusion_system_battery_discharging);//intrusion_system_battery_discharging
    mAlarmMapper.put("24538",R.string.intrusion_system_battery_discharging);//intrusion_system_battery_discharging
    mAlarmMapper.put("24524",R.string.intrusion_system_battery_fail);//intrusion_system_battery_fail
    mAlarmMapper.put("23051",R.string.intrusion_system_battery_fuse_fail);//intrusion_system_battery_fuse_fail
    mAlarmMapper.put("23052",R.string.intrusion_system_battery_chargestate_fail);//intrusion_system_battery_chargestate_fail
    mAlarmMapper.put("23037",R.string.intrusion_system_battery_fail);//intrusion_system_battery_fail
    mAlarmMapper.put("24539",R.string.intrusion_system_battery_fuse_fail);//intrusion_system_battery_fuse_fail
    mAlarmMapper.put("23047",R.string.intrusion_system_battery_chargestate_restore);//intrusion_system_battery_chargestate_restore
    mAlarmMapper.put("24535",R.string.intrusion_system_battery_chargestate_restore);//intrusion_system_battery_chargestate_restore
    mAlarmMapper.put("24537",R.string.intrusion_peripheral_battery_unbypass);//intrusion_peripheral_battery_unbypass
    mAlarmMapper.put("23049",R.string.intrusion_system_battery_unbypass);//intrusion_system_battery_unbypass

    // 21149 fills the gap between 21148 and 21150 in the intrusion run. 22665 and 22666 extend the
    // partition group past 22664.
    mAlarmMapper.put("21149",R.string.intrusion_tamper_unbypass);//intrusion_tamper_unbypass
    mAlarmMapper.put("22665",R.string.intrusion_partition_faults_bypass);//intrusion_partition_faults_bypass
    mAlarmMapper.put("22666",R.string.intrusion_partition_faults_unbypass);//intrusion_partition_faults_unbypass
    mAlarmMapper.put("23036",R.string.intrusion_system_nw_setting_changed);//intrusion_system_nw_setting_changed

    // 26000 is the only key in the 26xxx range.
    mAlarmMapper.put("26000",R.string.intrusion_panel_ip_interface_changed);//intrusion_panel_ip_interface_changed

    // 5041 to 5059 add door, reader and access identifiers to the 50xx range from the top of the
    // block. 5049, 5050 and 5056 to 5058 are not put.
    mAlarmMapper.put("5041",R.string.intrusion_ajar_restore_state_system);
    mAlarmMapper.put("5042",R.string.intrusion_door_open_system);
    mAlarmMapper.put("5043",R.string.intrusion_door_close_system);
    mAlarmMapper.put("5044",R.string.intrusion_door_prewarn_system);
    mAlarmMapper.put("5045",R.string.intrusion_door_prewarn_restore_system);
    mAlarmMapper.put("5046",R.string.intrusion_door_egress_system);
    mAlarmMapper.put("5047",R.string.intrusion_door_forced_system);
    mAlarmMapper.put("5048",R.string.intrusion_door_forced_restore_system);
    mAlarmMapper.put("5054",R.string.intrusion_reader_locked_system);
    mAlarmMapper.put("5055",R.string.intrusion_reader_unlocked_system);
    mAlarmMapper.put("5051",R.string.access_pin_found);
    mAlarmMapper.put("5052",R.string.access_credential_inactive);
    mAlarmMapper.put("5053",R.string.access_denied_area_armed);


    // 23038 to 23041 and 23048 fill some of the gaps in the 23xxx power group.
    mAlarmMapper.put("23038",R.string.intrusion_system_ac_deep_discharge_restore);
    mAlarmMapper.put("23039",R.string.intrusion_system_ac_fuse_restore);
    mAlarmMapper.put("23040",R.string.intrusion_system_ac_fuse_reset_);
    mAlarmMapper.put("23041",R.string.intrusion_system_ac_unbypass);
    mAlarmMapper.put("23048",R.string.intrusion_system_battery_bypass);

    // 24512 to 24523 reuse alarm resources from the 21xxx run. For example, 24512 shares
    // intrusion_partition_fire_alarm with 21002 and 22659, and 24514 shares general_burglary with
    // 21000. 24520 and 24521 are not put.
    mAlarmMapper.put("24512",R.string.intrusion_partition_fire_alarm);
    mAlarmMapper.put("24513",R.string.intrusion_fire_alarm_restore);
    mAlarmMapper.put("24514",R.string.general_burglary);
    mAlarmMapper.put("24515",R.string.intrusion_burglary_alarm_restore);
    mAlarmMapper.put("24516",R.string.intrusion_medical_alarm);
    mAlarmMapper.put("24517",R.string.intrusion_medical_restore_alarm);
    mAlarmMapper.put("24518",R.string.intrusion_panic_alarm);
    mAlarmMapper.put("24519",R.string.intrusion_panic_alarm_restore);
    mAlarmMapper.put("24522",R.string.intrusion_keypad_burglary_alarm);
    mAlarmMapper.put("24523",R.string.intrusion_keypad_burglary_restore);

    mAlarmMapper.put("24526",R.string.intrusion_peripheral_deep_discharge_restore);
    mAlarmMapper.put("24527",R.string.intrusion_peripheral_fuse_restore);
    mAlarmMapper.put("24528",R.string.intrusion_peripheral_fuse_reset);
    mAlarmMapper.put("24529",R.string.intrusion_peripheral_unbypass);
    mAlarmMapper.put("24536",R.string.intrusion_peripheral_battery_bypass);
    mAlarmMapper.put("24540",R.string.intrusion_system_battery_chargestate_fail);
    mAlarmMapper.put("24541",R.string.intrusion_peripheral_communication_failure);
    // 24602 and 24603 extend the 24600 group with battery added and removed.
    mAlarmMapper.put("24602",R.string.intrusion_battery_added);
    mAlarmMapper.put("24603",R.string.intrusion_battery_removed);

    // 25002 and 25003 continue the 25000 communication pair with a bus short-circuit trouble and
    // its restore.
    mAlarmMapper.put("25002",R.string.intrusion_bus_short_circuit);
    mAlarmMapper.put("25003",R.string.intrusion_bus_short_circuit_restore);

    // 25504 joins the 25500 to 25503 reader group put earlier.
    mAlarmMapper.put("25504",R.string.access_too_many_card_swipes);

    mAlarmMapper.put("21503",R.string.intrusion_mask_trouble);
    mAlarmMapper.put("21504",R.string.intrusion_mask_restore);
    mAlarmMapper.put("23057",R.string.peripheral_battery_fail_restore);
    // 5059 maps to intrusion_access_duress_silent, a different resource from access_duress_silent
    // at 5009, so the two identifiers can show different text.
    mAlarmMapper.put("5059",R.string.intrusion_access_duress_silent);
    // 5039 is numerically just below 5040 but is put here. Position in the block has no bearing on
    // lookup.
    mAlarmMapper.put("5039", R.string.intrusion_online_firmware_download);
    mAlarmMapper.put("23503", R.string.intrusion_emergency_duress_entered);

    // 23058 to 23063 map restore and trouble resources for system power, and 24542 to 24547 map
    // peripheral ones.
    mAlarmMapper.put("23058", R.string.system_ac_lowvoltage_restore);
    mAlarmMapper.put("23059", R.string.system_ac_highvoltage_restore);
    mAlarmMapper.put("23061", R.string.system_auxrail_lowvoltage_trouble);
    mAlarmMapper.put("23062", R.string.system_auxrail_lowvoltage_restore);
    mAlarmMapper.put("23063", R.string.system_ac_fuse_fail_restore);
    mAlarmMapper.put("24542", R.string.peripheral_mains_lowvoltage);
    mAlarmMapper.put("24543", R.string.peripheral_mains_lowvoltage_restore);
    mAlarmMapper.put("24544", R.string.peripheral_auxrail_highvoltage_restore);
    mAlarmMapper.put("24545", R.string.peripheral_auxrail_lowvoltage_restore);
    mAlarmMapper.put("23060", R.string.system_battery_discharging_restore);
    mAlarmMapper.put("24546", R.string.peripheral_battery_discharging_restore);
    mAlarmMapper.put("24547", R.string.peripheral_battery_fail_restore);
    // 30264 to 30268 are transmission and ethernet supervision pairs, and 30266 is not put. 22625
    // sits among them as the third key mapped to alarm_cancel.
    mAlarmMapper.put("30264", R.string.alarm_transmission_system_restore);
    mAlarmMapper.put("30265", R.string.alarm_transmission_system_failure);
    mAlarmMapper.put("22625", R.string.alarm_cancel);
    mAlarmMapper.put("30267", R.string.ethernet_supervision_restored);
    mAlarmMapper.put("30268", R.string.ethernet_supervision_failed);

    // 20013 and 20014 pair a sensor walk-test resource with its restore.
    mAlarmMapper.put("20013", R.string.system_sensor_walk_test);
    mAlarmMapper.put("20014", R.string.system_sensor_walk_test_restore);

    //special events and Arming events strings
    mAlarmMapper.put("27010", R.string.intrusion_early_close);
    // 27010 to 27015 map to the same resources as 22622, 22623, 22605, 22620, 22606 and 22621
    // respectively, so the two ranges show identical text.
    mAlarmMapper.put("27011", R.string.intrusion_early_open);
    mAlarmMapper.put("27012", R.string.intrusion_arm_failed);
    mAlarmMapper.put("27013", R.string.intrusion_failed_to_open);
    mAlarmMapper.put("27014", R.string.late_close);
    mAlarmMapper.put("27015", R.string.intrusion_late_open);




    // 6000 and 6001 are the only 60xx keys. 21147 to 21153 complete the intrusion run with
    // sensor-missing and day/night resources.
    mAlarmMapper.put("6000",R.string.card_found_door_used);
    mAlarmMapper.put("6001",R.string.card_found_door_not_used);
    mAlarmMapper.put("21147",R.string.sensor_missing);
    mAlarmMapper.put("21148",R.string.sensor_missing_restore);
    mAlarmMapper.put("21150",R.string.sensor_missing_alarm);
    mAlarmMapper.put("21151",R.string.day_night_trouble);
    mAlarmMapper.put("21152",R.string.day_night_alarm);
    mAlarmMapper.put("21153",R.string.day_night_restore);

    // 23066 maps to the generic intrusion_trouble_restore resource rather than a
    // zone-list-specific restore; 23064 is not put.
    mAlarmMapper.put("23065",R.string.zone_list_trouble);
    mAlarmMapper.put("23066",R.string.intrusion_trouble_restore);


    // 20510 to 20515 pair success and failure resources for panel, peripheral and cell radio
    // updates. They are put out of numeric order.
    mAlarmMapper.put("20512", R.string.panel_fw_upgrade_success);
    mAlarmMapper.put("20513", R.string.panel_fw_upgrade_failure);
    mAlarmMapper.put("20510", R.string.peripheral_update_success);
    mAlarmMapper.put("20511", R.string.peripheral_update_failure);
    mAlarmMapper.put("20514", R.string.cell_radio_update_success);
    mAlarmMapper.put("20515", R.string.cell_radio_update_failure);

    // 22524 and 22525 extend the 22500 group with disarm period start and end. 22523 is not put.
    mAlarmMapper.put("22524", R.string.disarm_period_initiated);
    mAlarmMapper.put("22525", R.string.disarm_period_terminated);


    // Seismic test resources are split across two ranges: 21506 to 21509 here and 22667, 22668
    // just below.
    mAlarmMapper.put("21506", R.string.seismic_test_failed);
    mAlarmMapper.put("21507", R.string.test_restore_failed);
    mAlarmMapper.put("21508", R.string.seismic_restore_failed);
    mAlarmMapper.put("21509", R.string.seismic_restore_success);
    mAlarmMapper.put("22667", R.string.seismic_test_started);
    mAlarmMapper.put("22668", R.string.seismic_test_completed);

    // 22681 and 22682 sit apart from 22669 to 22672, and 22673 to 22680 are not put.
    mAlarmMapper.put("22681", R.string.rf_battery);
    mAlarmMapper.put("22682", R.string.rf_battery_restore);

    mAlarmMapper.put("22669", R.string.rf_jam_alarm);
    mAlarmMapper.put("22670", R.string.rf_jam_alarm_restore);
    mAlarmMapper.put("22671", R.string.rf_jam_trouble);
    mAlarmMapper.put("22672", R.string.rf_jam_trouble_restore);

    // Each pair puts the failed key before the restored key, for example 30270 before 30269; this
    // has no effect on lookup.
    mAlarmMapper.put("30270", R.string.cell_supervision_failed);
    mAlarmMapper.put("30269", R.string.cell_supervision_restored);

    mAlarmMapper.put("30276", R.string.event_report_supervision_fail);
    mAlarmMapper.put("30275", R.string.event_report_supervision_restored);


    // 20506/20507 and 20508/20509 both map to panel_aux_trouble and panel_aux_restore, so two
    // pairs of identifiers show the same text. 20522 and 20523 are peripheral card-mode entry and
    // exit.
    mAlarmMapper.put("20508", R.string.panel_aux_trouble);
    mAlarmMapper.put("20509", R.string.panel_aux_restore);
    mAlarmMapper.put("20522", R.string.peripheral_card_mode_entry);
    mAlarmMapper.put("20523", R.string.peripheral_card_mode_exit);
    mAlarmMapper.put("20506", R.string.panel_aux_trouble);
    mAlarmMapper.put("20507", R.string.panel_aux_restore);





}

    /**
     * The class holds only static state and a static method, so a private constructor means no
     * instance can be created from outside.
     */
    private AlarmCategories()
    {

    }

    /**
     * Returns alarm description for the provided alarm key.
     *
     * @param alarmID Alarm Keys
     * @return the description, or an empty string for an unknown key
     */
    public static String getDescription(final Context context, final String alarmID)
    {
        // Starting from the empty string means a missing key never returns null. This includes a
        // null alarmID: no null key is ever put, so HashMap.containsKey(null) is false.
        String alarmDescription = "";
        // The containsKey check guards the unboxing of get's Integer result, which would throw
        // NullPointerException for a missing key. The context is used only when a key is found, so
        // a null context throws for known keys and goes unnoticed for unknown ones. Example:
        // "21000" finds general_burglary and returns that text for the context's locale; "21008"
        // is absent and returns the default.
        if (mAlarmMapper.containsKey(alarmID))
            alarmDescription = context.getString(mAlarmMapper.get(alarmID));


        // The text is resolved from the Context on every call and is not cached in the map. A
        // locale or configuration change therefore shows up in later calls without rebuilding the
        // table.
        return alarmDescription;

    }
}
