/*
 * Classifies alarm events into numeric categories through two lookups: one keyed by event code,
 * the other keyed by event string plus entity type. Separately, it sorts asset-type names into
 * alarm entity kinds. The static block at the bottom fills both tables through addToMap, which
 * writes each entry to both at once. As a result, a registered event string, once lowercased,
 * resolves back to a registered code. Lookups only read the tables; misses fall back to
 * NO_CATEGORY or to a pair of -1 and an empty string. All state is static and shared by every
 * caller in the process.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Maps the various alarm event codes and
 * event strings to alarm categories.
 */

public class AlarmUtils {

    /**
     * Intrusion categories run from 1 to 25 without gaps. The access, video and controller
     * categories below start at 50, and NO_CATEGORY sits at -1, so the three groups never share a
     * value.
     */
    public static final int INTRUSION_CATEGORY_AC_DISCONNECTED = 1;

    public static final int INTRUSION_CATEGORY_ARM = 2;

    public static final int INTRUSION_CATEGORY_BATTERY_LOW = 3;

    public static final int INTRUSION_CATEGORY_BURGLARY = 4;

    public static final int INTRUSION_CATEGORY_BYPASS = 5;

    public static final int INTRUSION_CATEGORY_CO = 6;

    public static final int INTRUSION_CATEGORY_DISARM = 7;

    public static final int INTRUSION_CATEGORY_DURESS = 8;

    public static final int INTRUSION_CATEGORY_EMERGENCY = 9;

    public static final int INTRUSION_CATEGORY_EQUIPMENT_FAULT = 10;

    public static final int INTRUSION_CATEGORY_FIRE = 11;

    public static final int INTRUSION_CATEGORY_FREEZE = 12;

    public static final int INTRUSION_CATEGORY_GAS = 13;

    public static final int INTRUSION_CATEGORY_HEAT = 14;

    public static final int INTRUSION_CATEGORY_PANIC = 15;

    public static final int INTRUSION_CATEGORY_INTRUDER = 16;

    public static final int INTRUSION_CATEGORY_RESTORE = 17;

    public static final int INTRUSION_CATEGORY_TAMPER = 18;

    public static final int INTRUSION_CATEGORY_TROUBLE = 19;

    public static final int INTRUSION_CATEGORY_USER_ALARM  = 20;

    public static final int INTRUSION_CATEGORY_WALK_TEST  = 21;

    public static final int INTRUSION_CATEGORY_WATER  = 22;

    public static final int INTRUSION_CATEGORY_GENERIC_ALARM  = 23;

    public static final int INTRUSION_CATEGORY_USER_EVENT  = 24;

    public static final int INTRUSION_CATEGORY_FIRMWARE  = 25;

    /**
     * Categories outside the intrusion range, given in the table below to access-control, video
     * and controller events. None of them is listed in INTRUSION_ALARM_CATEGORY.
     */
    public static final int ACCESS_CATEGORY  = 50;

    public static final int VIDEO_CATEGORY  = 51;

    /**
     * CONTROLLER_ONLINE_CATEGORY is given to "online" and also to update, network-setting,
     * IP-change and fuse-reset events. CONTROLLER_OFFLINE_CATEGORY is given to "Offline" and
     * "Prolonged_Offline".
     */
    public static final int CONTROLLER_ONLINE_CATEGORY  = 52;

    public static final int CONTROLLER_OFFLINE_CATEGORY  = 53;

    /**
     * No category defined
     */
    public static final int NO_CATEGORY = -1;

    /**
     * Source-retained marker read by lint at compile time only; it is dropped from the class file
     * and restricts nothing at run time. The annotated getCategory can still return NO_CATEGORY or
     * one of the 50-and-up categories, because it returns whatever int the table holds.
     */
    @IntDef({INTRUSION_CATEGORY_AC_DISCONNECTED, INTRUSION_CATEGORY_ARM, INTRUSION_CATEGORY_BATTERY_LOW, INTRUSION_CATEGORY_BURGLARY, INTRUSION_CATEGORY_BYPASS,
            INTRUSION_CATEGORY_CO, INTRUSION_CATEGORY_DISARM, INTRUSION_CATEGORY_DURESS, INTRUSION_CATEGORY_EMERGENCY,
            INTRUSION_CATEGORY_EQUIPMENT_FAULT, INTRUSION_CATEGORY_FIRE, INTRUSION_CATEGORY_FREEZE, INTRUSION_CATEGORY_GAS,
            INTRUSION_CATEGORY_HEAT, INTRUSION_CATEGORY_PANIC, INTRUSION_CATEGORY_INTRUDER, INTRUSION_CATEGORY_RESTORE,
            INTRUSION_CATEGORY_TAMPER, INTRUSION_CATEGORY_TROUBLE, INTRUSION_CATEGORY_USER_ALARM,
            INTRUSION_CATEGORY_USER_EVENT, INTRUSION_CATEGORY_WALK_TEST, INTRUSION_CATEGORY_WATER, INTRUSION_CATEGORY_GENERIC_ALARM, INTRUSION_CATEGORY_FIRMWARE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface INTRUSION_ALARM_CATEGORY{

    }

    /**
     * Event code to category, filled by addToMap. Keys are stored exactly as given, so lookups
     * here are case-sensitive, unlike the event-string table. The initial capacity and 0.9 load
     * factor only affect when the HashMap resizes, never what a lookup returns.
     */
    private static HashMap<String,Integer> mAlarmMapper = new HashMap<>(300,0.9f);
    /**
     * Lowercased event string plus entity type, mapped to a pair of category and event code. A key
     * written twice keeps only the last pair, which matters because several event strings below
     * are registered under more than one code.
     */
    private static HashMap<EventCodeMapper,Pair<Integer,String>> mAlarmEventCodeMapper = new HashMap<>(300,0.9f);

    /**
     * Called to get the entity type for the given asset type.
     */
    public static int getEntityType(String assetType) {
        // Lowercasing makes every substring check case-insensitive. A null assetType throws
        // NullPointerException here, before any check runs.
        assetType = assetType.toLowerCase();
        // The checks run in a fixed order and the first keyword found wins, so a name holding
        // several keywords resolves by its position in this chain. For example, "CameraController"
        // contains "camera" and returns ALARM_ENTITY_CAMERA. "PeripheralDoor" hits "door" before
        // "peripheral" and returns ALARM_ENTITY_DOOR. Reordering the branches changes results for
        // such names.
        if(assetType.contains("camera")) {

            return AlarmFilter.ALARM_ENTITY_CAMERA;
        }else if(assetType.contains("recorder")) {

            return AlarmFilter.ALARM_ENTITY_CONTROLLER;
        }else if(assetType.contains("access")) {

            // "access", "door", "input", "output" and the final "device" branch all return
            // ALARM_ENTITY_DOOR, while "recorder", "peripheral" and "controller" all return
            // ALARM_ENTITY_CONTROLLER.
            return AlarmFilter.ALARM_ENTITY_DOOR;
        }else if(assetType.contains("door")) {

            return AlarmFilter.ALARM_ENTITY_DOOR;
        }else if(assetType.contains("input")) {

            return AlarmFilter.ALARM_ENTITY_DOOR;
        }else if(assetType.contains("output")) {

            return AlarmFilter.ALARM_ENTITY_DOOR;
        }else if(assetType.contains("peripheral")) {

            return AlarmFilter.ALARM_ENTITY_CONTROLLER;
        }else if(assetType.contains("controller")) {

            return AlarmFilter.ALARM_ENTITY_CONTROLLER;
        }else if(assetType.contains("partition")) {

            // "partition", "detector" and "zone" all return ALARM_ENTITY_INTRUSION. Because they
            // come after the door and controller keywords, a name such as "ZoneInput" still
            // returns door through "input".
            return AlarmFilter.ALARM_ENTITY_INTRUSION;
        }else if(assetType.contains("detector")) {

            return AlarmFilter.ALARM_ENTITY_INTRUSION;
        }else if(assetType.contains("zone")) {

            return AlarmFilter.ALARM_ENTITY_INTRUSION;
        }else if(assetType.contains("device")) {

            // "device" is tested after every other keyword. "DetectorDevice" therefore resolves to
            // intrusion through "detector", and "PeripheralDevice" to controller through
            // "peripheral". Only names whose single match is "device" reach this branch.
            return AlarmFilter.ALARM_ENTITY_DOOR;
        }
        // A name with none of the keywords, including the empty string, falls through to
        // ALARM_ENTITY_RULE.
        return AlarmFilter.ALARM_ENTITY_RULE;
    }
    /**
     * Called to determine if the alarm is valid.
     */
    public static boolean isValidAlarm(String eventString){
        // This checks the event-code table, despite the parameter name. Its keys are codes such as
        // "21000" plus the one literal "Rule Execution Event", so an event string like
        // "intrusion.alarmstate.burglary" returns false. The match is case-sensitive. A null
        // argument returns false because no null key is ever stored.
        return mAlarmMapper.containsKey(eventString) ? true: false;
    }

    /**
     * Called to get the category of the alarm.
     */
    public static @INTRUSION_ALARM_CATEGORY int getCategory(String eventString){
        // Also keyed by event code. Codes registered with NO_CATEGORY, such as "10010", "21009"
        // and "21144", return -1 exactly like unknown codes. Only isValidAlarm tells those two
        // cases apart.
        if(mAlarmMapper.containsKey(eventString)) {

            // The stored Integer is unboxed on return. Because containsKey succeeded just above
            // and no null value is ever put, get cannot return null here.
            return mAlarmMapper.get(eventString);
        } else{
            return NO_CATEGORY;
        }
    }

    /**
     * Returns the category and event code for the given event string and entity type.
     */
    public static Pair<Integer,String> getCategory(String eventString,String entityType){
        // The event string is lowercased to match how addToMap stored it; a null eventString
        // throws here. The entity type is passed through unchanged. Every static entry was
        // registered with a null entity type, so a caller must pass null to reach them. An empty
        // entity type hashes the same as null, but equals treats the two as different, so ""
        // misses every static entry.
        EventCodeMapper mapper = new EventCodeMapper(eventString.toLowerCase(),entityType);
        // Example: ("ACCESS.GRANTED", null) becomes ("access.granted", null) and returns
        // ACCESS_CATEGORY with code "5000". ("Early.Close", null) returns INTRUSION_CATEGORY_ARM
        // with code "27010", because the later registration replaced the "22622" pair.
        if(mAlarmEventCodeMapper.containsKey(mapper)){
            return mAlarmEventCodeMapper.get(mapper);
        }
        else {
            // A miss yields a new pair of -1 and an empty code. Since -1 equals NO_CATEGORY, the
            // category alone cannot separate a miss from a string registered under NO_CATEGORY.
            // The code can, because every registered entry carries a non-empty code.
            return new Pair<>(-1,"");
        }
    }

    /**
     * Registers one event in both tables. The code as given maps to the category, and the
     * lowercased event string with the entity type maps to the category and code. It is
     * package-private, so classes in this package can add entries after loading. A repeated code,
     * or a repeated lowercased string and entity type, replaces the earlier value rather than
     * adding a second one.
     */
    static void addToMap(String eventNumberAlarm,String eventString,int alarmCategory,String entityType){
        // This put runs before the event string is lowercased. A null eventString therefore throws
        // on the next line, leaving the code registered in the code table but not in the
        // event-string table.
        mAlarmMapper.put(eventNumberAlarm,alarmCategory);
        EventCodeMapper mapper = new EventCodeMapper(eventString.toLowerCase(),entityType);
        mAlarmEventCodeMapper.put(mapper,new Pair<>(alarmCategory,eventNumberAlarm));

    }

    /**
     * Composite key for the event-string table. Its fields are set only in the constructor and
     * never reassigned in this class. That matters because a HashMap key whose hash changed after
     * insertion could no longer be found.
     */
    private static class EventCodeMapper{

        String mEventString;
        String mEntityType;

        /**
         * Stores the arguments as given. Both callers lowercase the event string before
         * constructing, which is what makes event-string lookups case-insensitive.
         */
        public EventCodeMapper(String eventString, String entityType){
            mEventString = eventString;
            mEntityType = entityType;
        }
        @Override
        public int hashCode() {
            // The hash comes from the event string, with the entity type appended when it is
            // non-empty, so null and "" entity types hash alike. Concatenation can collide:
            // ("ab","c") and ("a","bc") both hash "abc". Equals still separates them, so a
            // collision only costs a longer bucket scan.
            String uniqueString = mEventString;
            // With a null or empty entity type, uniqueString is just mEventString. That would
            // throw if mEventString were null, but both callers pass the result of toLowerCase,
            // which is never null.
            if(!TextUtils.isEmpty(mEntityType)){
                uniqueString += mEntityType;
            }
            return uniqueString.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // The exact-class comparison rejects any other type outright. The class is private and
            // nothing in this file extends it, so this behaves like an instanceof check here.
            if (getClass() != obj.getClass()) {
                return false;
            }
            // Each field is compared null-safely: two keys match only when both strings are equal
            // or both are null, so a null entity type never equals "". Keys that pass these checks
            // have identical fields and therefore identical hashCode results, which HashMap
            // requires.
            EventCodeMapper other = (EventCodeMapper) obj;
            if (mEventString == null) {
                if (other.mEventString != null) {
                    return false;
                }
            } else if (!mEventString.equals(other.mEventString)) {
                return false;
            }
            if (mEntityType == null) {
                if (other.mEntityType != null) {
                    return false;
                }
            } else if (!mEntityType.equals(other.mEntityType)) {
                return false;
            }
            return true;
        }
    }

    static {
        // This block runs once at class initialisation, after the two map fields above, because
        // static initialisers run in textual order. If the block sat above the field declarations,
        // addToMap would call put on null maps and throw. Every entry passes a null entity type.
        // Event strings are lowercased on storage, so "access.denied.credNotFound" is found as
        // "access.denied.crednotfound".
        addToMap("5000","access.granted",ACCESS_CATEGORY,null);
        addToMap("5001","access.denied.credNotFound",ACCESS_CATEGORY,null);
        addToMap("5002","access.denied.apbViolation.hard",ACCESS_CATEGORY,null);
        addToMap("5003","access.denied.apbViolation.soft",ACCESS_CATEGORY,null);
        addToMap("5004","access.denied.notPermittedAtThisTime",ACCESS_CATEGORY,null);
        addToMap("5005","trace",ACCESS_CATEGORY,null);
        addToMap("5006","access.denied.invalidSiteCode",ACCESS_CATEGORY,null);
        addToMap("5007","access.denied.credMismatch",ACCESS_CATEGORY,null);
        addToMap("5008","access.denied.invalidCredFormat",ACCESS_CATEGORY,null);
        addToMap("5009","access.duress.silent",ACCESS_CATEGORY,null);
        addToMap("5010","access.denied.credExpired",ACCESS_CATEGORY,null);
        addToMap("5011","access.granted.vip",ACCESS_CATEGORY,null);
        addToMap("5012","access.granted.supervisor",ACCESS_CATEGORY,null);
        addToMap("5013","access.denied.supervisorRequired",ACCESS_CATEGORY,null);
        addToMap("5014","access.denied.escortRequired",ACCESS_CATEGORY,null);
        addToMap("5015","escort.validated",ACCESS_CATEGORY,null);
        // Door release and trouble states appear both bare and with a path prefix.
        // "DeviceMgmt/Doors/releaseState.normal" is a different key from "releaseState.normal", so
        // the same state resolves to 5033 or 5028 depending on which form the event carries.
        addToMap("5028","releaseState.normal",ACCESS_CATEGORY,null);
        addToMap("5029","releaseState.release",ACCESS_CATEGORY,null);
        addToMap("5030","troubleState.shortCircuit.on",ACCESS_CATEGORY,null);
        addToMap("5031","troubleState.circuitBreak.on",ACCESS_CATEGORY,null);
        addToMap("5032","troubleState.doorHeldOpen.on",ACCESS_CATEGORY,null);
        addToMap("5033","DeviceMgmt/Doors/releaseState.normal",ACCESS_CATEGORY,null);
        addToMap("5034","DeviceMgmt/Doors/releaseState.release",ACCESS_CATEGORY,null);
        // Connectivity entries. After lowercasing, "Offline" and "Prolonged_Offline" are looked up
        // as "offline" and "prolonged_offline", while the code table keeps the keys "5036" and
        // "5063" exactly.
        addToMap("5035","online",CONTROLLER_ONLINE_CATEGORY,null);
        addToMap("5036","Offline",CONTROLLER_OFFLINE_CATEGORY,null);
        addToMap("5063","Prolonged_Offline",CONTROLLER_OFFLINE_CATEGORY,null);
        // "Rule Execution Event" is registered twice: here under code 5040 with ACCESS_CATEGORY,
        // and again further down with the string itself as the code and NO_CATEGORY. The later
        // call wins in the event-string table, so getCategory("Rule Execution Event", null)
        // returns -1 with code "Rule Execution Event". The code table keeps both keys, giving
        // ACCESS_CATEGORY for "5040".
        addToMap("5040", "Rule Execution Event", ACCESS_CATEGORY, null);
        // Video entries from 10000 share VIDEO_CATEGORY, apart from 10010. That code is registered
        // with NO_CATEGORY, so isValidAlarm("10010") is true while getCategory("10010") returns
        // -1.
        addToMap("10000","releasestate.custom",VIDEO_CATEGORY,null);
        addToMap("10001","analyticsstate.cameramotiondetected",VIDEO_CATEGORY,null);
        addToMap("10002","troublestate.diskfull",VIDEO_CATEGORY,null);
        addToMap("10003","troublestate.video.lost",VIDEO_CATEGORY,null);
        addToMap("10004","troublestate.video.restored",VIDEO_CATEGORY,null);
        addToMap("10005","commState.normal",VIDEO_CATEGORY,null);
        addToMap("10006","commState.fai",VIDEO_CATEGORY,null);
        // This repeats the event string of 10005, so the event-string lookup for
        // "commstate.normal" returns code "10007". Both codes remain keys in the code table with
        // VIDEO_CATEGORY.
        addToMap("10007","commState.normal",VIDEO_CATEGORY,null);
        addToMap("10008","commState.fail",VIDEO_CATEGORY,null);
        addToMap("10009","rebooted",VIDEO_CATEGORY,null);
        addToMap("10010","hardware.failure",NO_CATEGORY,null);
        // Intrusion entries start in the 20000 range. Only the third argument sets the category;
        // the wording of the string does not. For example, "intrusion.alarmstate.lifesafety" is
        // given INTRUSION_CATEGORY_CO, and "intrusion.alarmstate.tamper" is given
        // INTRUSION_CATEGORY_EQUIPMENT_FAULT.
        addToMap("20008","intrusion.panel.config.changed",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21000","intrusion.alarmstate.burglary",INTRUSION_CATEGORY_BURGLARY,null);
        addToMap("21001","intrusion.alarmstate.panic",INTRUSION_CATEGORY_PANIC,null);
        addToMap("21002","intrusion.alarmstate.fire",INTRUSION_CATEGORY_FIRE,null);
        addToMap("21003","intrusion.alarmstate.lifesafety",INTRUSION_CATEGORY_CO,null);
        // Where no descriptive string is given, the code doubles as the event string.
        // getCategory("21004", null) then finds this entry and returns EQUIPMENT_FAULT with code
        // "21004", matching getCategory("21004").
        addToMap("21004","21004",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21005","21005",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("21006","21006",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21007","21007",INTRUSION_CATEGORY_RESTORE,null);
        // Code 21009 is valid but registered with NO_CATEGORY. Its event-string lookup returns -1
        // with code "21009", which differs from a miss only in the non-empty code.
        addToMap("21009","intrusion.alarmstate.generic",NO_CATEGORY,null);
        addToMap("21010","intrusion.bypassstate.fire",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21011","intrusion.bypassstate.burglary",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21012","intrusion.bypassstate.panic",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21013","intrusion.bypassstate.lifesafety",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21014","intrusion.normalstate.generic",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("21015","intrusion.troublestate.fire",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21016","intrusion.troublestate.burglary",INTRUSION_CATEGORY_BURGLARY,null);
        addToMap("21017","intrusion.troublestate.panic",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21018","intrusion.troublestate.lifesafety",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21019","intrusion.restorestate.fire",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21020","intrusion.restorestate.burglary",INTRUSION_CATEGORY_BURGLARY,null);
        addToMap("21021","intrusion.restorestate.panic",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21022","intrusion.restorestate.lifesafety",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21023","intrusion.alarmstate.gas",INTRUSION_CATEGORY_GAS,null);
        addToMap("21024","intrusion.bypassstate.gas",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21025","intrusion.restorestate.gas",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21026","intrusion.troublestate.gas",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21027","intrusion.alarmstate.holdup",INTRUSION_CATEGORY_PANIC,null);
        addToMap("21028","intrusion.bypassstate.holdup",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21029","intrusion.restorestate.holdup",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21030","intrusion.troublestate.holdup",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21031","intrusion.alarmstate.heat",INTRUSION_CATEGORY_HEAT,null);
        addToMap("21032","intrusion.bypassstate.heat",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21033","intrusion.restorestate.heat",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21034","intrusion.troublestate.heat",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21035","intrusion.alarmstate.medical",INTRUSION_CATEGORY_EMERGENCY,null);
        addToMap("21036","intrusion.bypassstate.medical",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21037","intrusion.restorestate.medical",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21038","intrusion.troublestate.medical",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21039","intrusion.alarmstate.emergency",INTRUSION_CATEGORY_EMERGENCY,null);
        addToMap("21040","intrusion.bypassstate.emergency",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21041","intrusion.restorestate.emergency",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21042","intrusion.troublestate.emergency",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21043","intrusion.alarmstate.sprinkler",INTRUSION_CATEGORY_FIRE,null);
        addToMap("21044","intrusion.bypassstate.sprinkler",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21045","intrusion.restorestate.sprinkler",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21046","intrusion.troublestate.sprinkler",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21047","intrusion.alarmstate.tamper",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21048","intrusion.bypassstate.tamper",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21049","intrusion.restorestate.tamper",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21050","intrusion.troublestate.tamper",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21051","intrusion.alarmstate.water",INTRUSION_CATEGORY_WATER,null);
        addToMap("21052","intrusion.bypassstate.water",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21053","intrusion.restorestate.water",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21054","intrusion.troublestate.water",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21055","intrusion.alarmstate.freeze",INTRUSION_CATEGORY_FREEZE,null);
        addToMap("21056","intrusion.bypassstate.freeze",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21057","intrusion.restorestate.freeze",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21058","intrusion.troublestate.freeze",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21059","intrusion.alarmstate.equipmentfault",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21060","intrusion.bypassstate.equipmentfault",INTRUSION_CATEGORY_BYPASS,null);
        addToMap("21061","intrusion.restorestate.equipmentfault",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21062","intrusion.troublestate.equipmentfault",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21063","intrusion.alarmstate.commstate",INTRUSION_CATEGORY_GENERIC_ALARM,null);
        addToMap("21064","intrusion.restorestate.commstate",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21065","intrusion.troublestate.sensorlowbattery",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21066","intrusion.restorestate.sensorlowbattery",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("21067","intrusion.troublestate.sensoracloss",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("21068","intrusion.restorestate.sensoracloss",INTRUSION_CATEGORY_RESTORE,null);
        // From here the strings drop the "intrusion." prefix. Matching is on the whole lowercased
        // string, never by prefix, so "device.trouble" and "intrusion.sensor.trouble" are
        // unrelated keys.
        addToMap("21069", "device.bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("21070", "device.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21071", "device.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21072", "device.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21073", "earth.ground.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21074", "earth.ground.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21075", "sensor.battery.charger.failed", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21076", "sensor.battery.charger.failed.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21077", "sensor.battery.test.failed", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21078", "sensor.battery.test.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21079", "expander.module.fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21080", "expander.module.fail.restore", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21081", "rf.sensor.superv", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21082", "rf.sensor.superv.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21083", "rf.sensor.low.battery", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21084", "rf.sensor.low.battery.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21085", "sensor.fault", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21086", "sensor.fault.restor", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21087", "cross.zone.trouble", INTRUSION_CATEGORY_BURGLARY, null);
        addToMap("21088", "cross.zone.trouble.restore", INTRUSION_CATEGORY_BURGLARY, null);
        addToMap("21089", "intrusion.co.alarm", INTRUSION_CATEGORY_CO, null);
        addToMap("21090", "intrusion.co.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21091", "intrusion.co.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21092", "intrusion.co.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21093", "intrusion.co.bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("21094", "intrusion.co.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21095", "intrusion.fire.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21096", "intrusion.fire.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21097", "intrusion.fire.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21098", "intrusion.burglary.alarm.restore", INTRUSION_CATEGORY_BURGLARY, null);
        addToMap("21099", "intrusion.burglary.trouble.restore", INTRUSION_CATEGORY_BURGLARY, null);
        addToMap("21100", "intrusion.burglary.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21101", "intrusion.panic.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21102", "intrusion.panic.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21103", "intrusion.panic.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21104", "intrusion.emergency.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21105", "intrusion.emergency.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21106", "intrusion.emergency.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21107", "intrusion.freeze.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21108", "intrusion.freeze.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21109", "intrusion.freeze.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21110", "intrusion.gas.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21111", "intrusion.gas.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21112", "intrusion.gas.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21113", "intrusion.heat.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21114", "intrusion.heat.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21115", "intrusion.heat.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21116", "intrusion.holdup.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21117", "intrusion.holdup.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21118", "intrusion.holdup.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21119", "intrusion.medical.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21120", "intrusion.medical.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21121", "intrusion.medical.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21122", "intrusion.sprinkler.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21123", "intrusion.sprinkler.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21124", "intrusion.sprinkler.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21125", "intrusion.untyped.alarm", INTRUSION_CATEGORY_GENERIC_ALARM, null);
        addToMap("21126", "intrusion.untyped.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21127", "intrusion.untyped.bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("21128", "intrusion.untyped.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21129", "intrusion.untyped.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21130", "intrusion.untyped.unbypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("21131", "intrusion.water.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21132", "intrusion.water.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21133", "intrusion.water.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21134", "intrusion.sensor.alarm", INTRUSION_CATEGORY_GENERIC_ALARM, null);
        addToMap("21135", "intrusion.sensor.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21136", "intrusion.sensor.bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("21137", "intrusion.sensor.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21138", "intrusion.sensor.trouble.restore", INTRUSION_CATEGORY_USER_EVENT, null);
        addToMap("21139", "intrusion.sensor.unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21140", "intrusion.expander.module.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21141", "intrusion.expander.module.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21142", "intrusion.rpm.sensor.supervision", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21143", "intrusion.rpm.sensor.supervision.restore", INTRUSION_CATEGORY_RESTORE, null);
        // Code 21144 is registered with NO_CATEGORY, while its restore at 21145 has a real
        // category. An event and its restore can therefore differ in whether getCategory returns
        // -1.
        addToMap("21144", "intrusion.pool.loop.short", NO_CATEGORY, null);
        addToMap("21145", "intrusion.pool.loop.short.restore", INTRUSION_CATEGORY_USER_EVENT, null);
        addToMap("21146", "intrusion.exit.error.by.zone", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21500", "testing.event", INTRUSION_CATEGORY_WALK_TEST, null);
        addToMap("21501", "testing.event.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21502", "fire.tests.start", INTRUSION_CATEGORY_WALK_TEST, null);
        // 22000, and 22504 through 22511 below, use the self-keyed form: the numeric string is
        // both the code and the event string.
        addToMap("22000","22000",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22500","intrusion.normalstate.disarm",INTRUSION_CATEGORY_DISARM,null);
        addToMap("22501","intrusion.normalstate.arm",INTRUSION_CATEGORY_ARM,null);
        addToMap("22502","partition.arm.stay",INTRUSION_CATEGORY_ARM,null);
        addToMap("22503","intrusion.arm.stay.instant",INTRUSION_CATEGORY_ARM,null);
        addToMap("22504","22504",INTRUSION_CATEGORY_ARM,null);
        addToMap("22505","22505",INTRUSION_CATEGORY_ARM,null);
        addToMap("22506","22506",INTRUSION_CATEGORY_ARM,null);
        addToMap("22507","22507",INTRUSION_CATEGORY_ARM,null);
        addToMap("22508","22508",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22509","22509",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22510","22510",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22511","22511",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22512","intrusion.alarm.fire.silence",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22513","intrusion.alarm.panic.silence",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22515","22515",INTRUSION_CATEGORY_BURGLARY,null);
        addToMap("22516","intrusion.silence.burglary",INTRUSION_CATEGORY_BURGLARY,null);
        addToMap("22517","22517",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22518","22518",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22519","22519",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("22520","22520",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("22521","intrusion.partition.panic.alarm",INTRUSION_CATEGORY_PANIC,null);
        addToMap("22522","22522",INTRUSION_CATEGORY_WALK_TEST,null);
        addToMap("22600","alarm",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22601","intrusion.alarmstate.clear",INTRUSION_CATEGORY_ARM,null);
        addToMap("22602","intrusion.confirmState.burglary",INTRUSION_CATEGORY_BURGLARY,null);
        addToMap("22603","intrusion.confirmstate.fire",INTRUSION_CATEGORY_FIRE,null);
        addToMap("22604","intrusion.confirmstate.holdup",INTRUSION_CATEGORY_PANIC,null);
        addToMap("22605","intrusion.failedstate.arm",INTRUSION_CATEGORY_DISARM,null);
        addToMap("22606","intrusion.delayedstate.arm",INTRUSION_CATEGORY_ARM,null);
        addToMap("22607","intrusion.autostate.auto",INTRUSION_CATEGORY_ARM,null);
        addToMap("22608","intrusion.armstate.arm",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("22609","exit.error.by.user",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("22610","remote.arm",INTRUSION_CATEGORY_ARM,null);
        addToMap("22611","remote.disarm",INTRUSION_CATEGORY_DISARM,null);
        addToMap("22612","periodic.test.report",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22613","quick.arm",INTRUSION_CATEGORY_ARM,null);
        addToMap("22614","keyswitch.arm",INTRUSION_CATEGORY_ARM,null);
        addToMap("22615","keyswitch.disarm",INTRUSION_CATEGORY_DISARM,null);
        addToMap("22616","partial.arm",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22617","auto.arm.failm",INTRUSION_CATEGORY_GENERIC_ALARM,null);
        addToMap("22618","auto.disarm",INTRUSION_CATEGORY_DISARM,null);
        addToMap("22619","arm.stay",INTRUSION_CATEGORY_ARM,null);
        addToMap("22620","failed.to.open",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22621","late.open",INTRUSION_CATEGORY_DISARM,null);
        addToMap("22622","early.close",INTRUSION_CATEGORY_ARM,null);
        addToMap("22623","early.open",INTRUSION_CATEGORY_GENERIC_ALARM,null);
        addToMap("22624","intrusion.alarm.silence",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22650","partition.tests.walk.start",INTRUSION_CATEGORY_WALK_TEST,null);
        addToMap("22651","partition.tests.walk.stop",INTRUSION_CATEGORY_WALK_TEST,null);
        addToMap("22652","partition.timer.expired",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22653","partition.timer.extended",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22654","22654",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("22655","partition.fire.walk.test.start",INTRUSION_CATEGORY_WALK_TEST,null);
        addToMap("22656","partition.fire.walk.test.stop",INTRUSION_CATEGORY_WALK_TEST,null);
        addToMap("22657","intrusion.partition.holdup.alarm",INTRUSION_CATEGORY_PANIC,null);
        addToMap("22658","intrusion.partition.holdup.alarm.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("22659","intrusion.partition.fire.alarm",INTRUSION_CATEGORY_FIRE,null);
        addToMap("22660","intrusion.partition.fire.alarm.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("22661","intrusion.partition.medical.alarm",INTRUSION_CATEGORY_EMERGENCY,null);
        addToMap("22662","intrusion.partition.medical.alarm.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("22664","intrusion.partition.panic.alarm.restore",INTRUSION_CATEGORY_RESTORE,null);
        // System power and communication entries start at 23000. The strings mix dotted and
        // underscore styles, and each spelling is its own key, so "system.low.battery" and
        // "system_battery_fail" never match each other.
        addToMap("23000","system.low.battery",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23001","system.ac.loss",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23002","23002",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23003","23003",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23004","intrusion.tamper.system",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23005","23005",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23006","23006",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23007","system.low.battery.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23008","system.acloss.battery.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23010","intrusion.reboot.system",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23011","system.time",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23012","system.connections.connected",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("23013","telco.line.one.trouble",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23014","telco.line.one.trouble.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23015","telco.line.two.trouble",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23016","telco.line.two.trouble.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23017","programming.mode.entry",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23018","programming.mode.exit",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23019","panel.user.added",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("23020","panel.user.deleted",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("23021","panel.user.modified",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("23022","queue.full",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23023","wrong.code.entry",INTRUSION_CATEGORY_GENERIC_ALARM,null);
        addToMap("23024","wrong.code.entry.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23025","failed.to.communicate",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23026","commuication.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23027","system.cross.zone.trouble",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23028","system.cross.zone.trouble.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23029","intrusion.hap.communication.failure",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23030","intrusion.hap.communiation.restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23034","system_tamper_restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("23035","system_tamper_trouble",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23500","intrusion.alarmstate.user",INTRUSION_CATEGORY_GENERIC_ALARM,null);
        addToMap("23501","intrusion.normalstate.user",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("23502","code_tamper_event",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24000","intrusion.relay.open",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("24001","intrusion.relay.close",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("24500","remote_program_entry_access_denied",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24501","remote_program_entry_timeout",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24502","remote_program_entry_rejected",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24503","peripheral_tamper_alarm",INTRUSION_CATEGORY_USER_ALARM,null);
        addToMap("24504","peripheral_tamper_restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("24507","peripheral_low_battery",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24508","peripheral_low_battery_restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("24509","peripheral_ac_loss",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24511","peripheral_tamper_trouble",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24600","power_peripheral_ac_loss",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("24601","power_peripheral_ac_loss_restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("25000","communication_failure",INTRUSION_CATEGORY_EQUIPMENT_FAULT,null);
        addToMap("25001","communication_restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("30000","30000",INTRUSION_CATEGORY_USER_EVENT,null);
        addToMap("30100","intrusion.invalid.panel.identity",INTRUSION_CATEGORY_GENERIC_ALARM,null);
        // This later call is the one the event-string table keeps for "Rule Execution Event". It
        // also adds a non-numeric key to the code table, so isValidAlarm("Rule Execution Event")
        // returns true.
        addToMap("Rule Execution Event", "Rule Execution Event", NO_CATEGORY, null);

        // From here on, entries are not in code order. Insertion order affects lookups only where
        // a later call reuses a code or a lowercased event string, as 27010 to 27015 do below.
        addToMap("25500","Reader_Tamper_Alarm",INTRUSION_CATEGORY_USER_ALARM,null);
        addToMap("25501","Reader_Tamper_Trouble",ACCESS_CATEGORY,null);
        addToMap("25502","Reader_Tamper_Restore",INTRUSION_CATEGORY_RESTORE,null);
        addToMap("25503", "Pin_Length_Change", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23042", "system_ac_fuse_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24530", "peripheral_ac_fuse_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24534", "peripheral_ac_bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("23046", "system_ac_bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("24531", "peripheral_ac_fusereset_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23043", "system_ac_fusereset_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23044", "system_ac_highvoltage", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24532", "peripheral_ac_highvoltage", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23045", "system_ac_lowvoltage", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24533", "peripheral_ac_lowvoltage", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24510", "peripheral_ac_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24505", "peripheral_comm_state_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24506", "peripheral_comm_state_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("23050", "system_battery_discharging", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24538", "peripheral_battery_discharging", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24524", "peripheral_battery_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23051", "system_battery_fuse_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23052", "system_battery_chargestate_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23037", "system_battery_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24539", "peripheral_battery_fuse_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23047", "system_battery_chargestate_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24535", "peripheral_battery_chargestate_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24537", "peripheral_battery_unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("23049", "system_battery_unbypass", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21149", "tamper_unbypass", INTRUSION_CATEGORY_BYPASS, null);
        // Access codes 5051 to 5053 extend the 5000 range registered at the top. "access.denied"
        // is a key of its own: whole-string matching means it does not catch the longer
        // "access.denied.*" strings.
        addToMap("5051", "pin.access.granted", ACCESS_CATEGORY, null);
        addToMap("5052", "access.denied.crednotyetactive", ACCESS_CATEGORY, null);
        addToMap("5053", "access.denied", ACCESS_CATEGORY, null);
        addToMap("23038", "system_deep_discharge_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("23039", "system_fuse_state_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("23040", "system_fuse_reset_success", CONTROLLER_ONLINE_CATEGORY, null);
        addToMap("23041", "system_ac_unbypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("23048", "system_battery_bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("24512", "keypad_fire_alarm", INTRUSION_CATEGORY_FIRE, null);
        addToMap("24513", "keypad_fire_alarm_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24514", "keypad_police_alarm_alarm", INTRUSION_CATEGORY_EMERGENCY, null);
        addToMap("24515", "keypad_police_alarm_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24516", "keypad_medical_alarm", INTRUSION_CATEGORY_EMERGENCY, null);
        addToMap("24517", "keypad_medical_alarm_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24518", "keypad_panic_alarm", INTRUSION_CATEGORY_PANIC, null);
        addToMap("24519", "keypad_panic_alarm_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24522", "keypad_burglary_alarm", INTRUSION_CATEGORY_USER_ALARM, null);
        addToMap("24523", "keypad_burglary_alarm_restore", INTRUSION_CATEGORY_BURGLARY, null);
        addToMap("24526", "peripheral_deep_discharge_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24527", "peripheral_fuse_state_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24528", "peripheral_fuse_reset_success", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("24529", "peripheral_ac_unbypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("24536", "peripheral_battery_bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("24540", "peripheral_battery_chargestate_fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24541", "peripheral_comm_fail_alarm", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24602", "config.add", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("24603", "config.delete", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("25002", "Devicemgmt/Interfaceid_shortcircuit", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("25003", "Devicemgmt/Interfaceid_shortcircuit_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("25504", "card_tamper", ACCESS_CATEGORY, null);
        addToMap("30267", "system_ethernet_reachable", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("30268", "system_ethernet_not_reachable", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);

        addToMap("22665", "intrusion.partition.faults.bypass", INTRUSION_CATEGORY_BYPASS, null);
        addToMap("22666", "partition_faults_unbypass", INTRUSION_CATEGORY_BYPASS, null);
        // Network-setting and IP-change events reuse CONTROLLER_ONLINE_CATEGORY, as do 5039 and
        // 23040. A caller keyed on that category receives these events alongside "online".
        addToMap("23036", "system_nw_setting_changed", CONTROLLER_ONLINE_CATEGORY, null);
        addToMap("26000", "panel_ip_interface_changed", CONTROLLER_ONLINE_CATEGORY, null);
        addToMap("5041", "DeviceMgmt/Doors/troubleState.doorHeldOpen.off", ACCESS_CATEGORY, null);
        addToMap("5042", "DeviceMgmt/Doors/senseState.open", ACCESS_CATEGORY, null);
        addToMap("5043", "DeviceMgmt/Doors/senseState.close", ACCESS_CATEGORY, null);
        addToMap("5044", "door_prewarn_system", ACCESS_CATEGORY, null);
        addToMap("5045", "door_prewarn_restore_system", ACCESS_CATEGORY, null);
        addToMap("5046", "devicemgmt/doors/egressstate.normal", ACCESS_CATEGORY, null);
        // Door forced open is the door-path entry given INTRUSION_CATEGORY_USER_ALARM. Its ".off"
        // counterpart at 5048 stays in ACCESS_CATEGORY, so the on and off events fall into
        // different categories.
        addToMap("5047", "DeviceMgmt/Doors/troublestate.doorforcedopen.on", INTRUSION_CATEGORY_USER_ALARM, null);
        addToMap("5048", "DeviceMgmt/Doors/troublestate.doorforcedopen.off", ACCESS_CATEGORY, null);
        addToMap("5054", "access.lockOutState.lockedOut", ACCESS_CATEGORY, null);
        addToMap("5055", "access.lockOutState.normal", ACCESS_CATEGORY, null);
        addToMap("21503", "mask.trouble", INTRUSION_CATEGORY_USER_EVENT, null);
        addToMap("21504", "mask.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("23057", "system_battery_fail_restore", INTRUSION_CATEGORY_RESTORE, null);
        // Three duress strings differ only in prefix: "access.duress.silent" (5009,
        // ACCESS_CATEGORY), this one (5059, USER_EVENT) and "ams/access.duress.silent" (23503,
        // EMERGENCY). Because matching uses the whole lowercased string, the prefix alone decides
        // which category is returned.
        addToMap("5059", "Ac/Accesspoints/access.duress.silent", INTRUSION_CATEGORY_USER_EVENT, null);
        addToMap("5039", "Updates.inProgress", CONTROLLER_ONLINE_CATEGORY, null);
        addToMap("23503", "ams/access.duress.silent", INTRUSION_CATEGORY_EMERGENCY, null);
        addToMap("30265", "system_arc_not_reachable", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("30264", "system_arc_reachable", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("22625", "intrusion.alarm.carbonmonoxide.silence", INTRUSION_CATEGORY_USER_EVENT, null);
        addToMap("23058", "system_ac_lowvoltage_restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("20013", "system_sensor_walk_test", INTRUSION_CATEGORY_WALK_TEST, null);
        addToMap("20014", "system_sensor_walk_test_restore", INTRUSION_CATEGORY_RESTORE, null);
        // "early.close", "early.open" and "late.open" were registered earlier as 22622, 22623 and
        // 22621, with the same categories. These later calls replace those pairs in the
        // event-string table, which now returns the 27xxx codes. 22621 to 22623 stay reachable
        // only through the code table.
        addToMap("27010", "early.close", INTRUSION_CATEGORY_ARM, null);
        addToMap("27011", "early.open", INTRUSION_CATEGORY_GENERIC_ALARM, null);
        addToMap("27012", "27012", INTRUSION_CATEGORY_DISARM, null);
        addToMap("27013", "27013", INTRUSION_CATEGORY_GENERIC_ALARM, null);
        // After lowercasing, this matches the key of 22606's "intrusion.delayedstate.arm", so that
        // string now resolves to code "27014" with the same ARM category.
        addToMap("27014", "intrusion.delayedState.arm", INTRUSION_CATEGORY_ARM, null);
        addToMap("27015", "late.open", INTRUSION_CATEGORY_DISARM, null);

        // 6000 and 6001 open a separate 6000 range of access codes, still in ACCESS_CATEGORY,
        // whose path-prefixed strings are distinct from the bare "access.granted".
        addToMap("6000", "Ac/AccessPoints/access.granted.doorReleaseState.release", ACCESS_CATEGORY, null);
        addToMap("6001", "Ac/AccessPoints/access.granted.doorReleaseState.normal", ACCESS_CATEGORY, null);
        addToMap("21147", "troublestate_trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21148", "troublestate_normal", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21150", "alarmstate_alarm", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21151", "Trouble.By.Day", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21152", "Alarm.By.Night", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21153", "Day.Night.Restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("23065", "bell_troublestate_trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("23066", "bell_troublestate_normal", INTRUSION_CATEGORY_RESTORE, null);
        // Firmware update results share INTRUSION_CATEGORY_FIRMWARE whether they succeeded or
        // failed. The category alone does not tell which; the code does, such as 20512 for
        // "updates.success" and 20513 for "updates.error".
        addToMap("20512", "updates.success", INTRUSION_CATEGORY_FIRMWARE, null);
        addToMap("20513", "updates.error", INTRUSION_CATEGORY_FIRMWARE, null);
        addToMap("20510", "peripheral.updates.success", INTRUSION_CATEGORY_FIRMWARE, null);
        addToMap("20511", "peripheral.updates.failure", INTRUSION_CATEGORY_FIRMWARE, null);
        addToMap("20514", "cellradio.updates.success", INTRUSION_CATEGORY_FIRMWARE, null);
        addToMap("20515", "cellradio.updates.failure", INTRUSION_CATEGORY_FIRMWARE, null);
        addToMap("22524", "disarm.initiate.timer.start", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("22525", "disarm.initiate.timer.stop", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21506", "seismic.test.fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21507", "seismic.test.restore.fail", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("21508", "seismic.active.restore.fail", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("21509", "seismic.active.restore.success", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("22667", "partition.seismic.test.start", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("22668", "partition.seismic.test.end", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("30270", "system_cell_radio_not_reachable", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("30269", "system_cell_radio_reachable", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("30276", "system_not_reachable", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("30275", "system_reachable", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("20508", "panel.aux.overload.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("20509", "panel.aux.overload.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("20506", "peripheral.aux.trouble", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("20507", "peripheral.aux.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("20522", "peripheral.cardlearn.mode.on", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        addToMap("20523", "peripheral.cardlearn.mode.off", INTRUSION_CATEGORY_EQUIPMENT_FAULT, null);
        // INTRUSION_CATEGORY_TROUBLE is given only here and at 22671. Trouble strings elsewhere,
        // such as 21015 and 23013, use INTRUSION_CATEGORY_EQUIPMENT_FAULT, so grouping trouble
        // events by category means checking both values.
        addToMap("22681", "rf.lowbattery.trouble", INTRUSION_CATEGORY_TROUBLE, null);
        addToMap("22682", "rf.lowbattery.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("22669", "rf.transceiver.jamming.alarm", INTRUSION_CATEGORY_GENERIC_ALARM, null);
        addToMap("22670", "rf.transceiver.jamming.alarm.restore", INTRUSION_CATEGORY_RESTORE, null);
        addToMap("22671", "rf.transceiver.jamming.trouble", INTRUSION_CATEGORY_TROUBLE, null);
        addToMap("22672", "rf.transceiver.jamming.trouble.restore", INTRUSION_CATEGORY_RESTORE, null);
    }
}
