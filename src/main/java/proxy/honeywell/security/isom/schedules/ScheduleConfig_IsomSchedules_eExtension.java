package proxy.honeywell.security.isom.schedules;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralConfig;
import proxy.honeywell.security.isom.permissions.PermissionConfig;

/**
 * <p>Class for ISOM proxy.honeywell.security.isom.schedules.ScheduleConfig_IsomSchedules_eExtension.</p>
 *
 */
public class ScheduleConfig_IsomSchedules_eExtension {

    /**
     * <p>Method for set ArrayList of PeripheralConfig.</p>
     *
     * @param   self - ScheduleConfig.
     * @param   refPeripheralConfig - ArrayList of PeripheralConfig.
     *
     */
    public static void SetExpandViewOnScheduleAssignedToPeripheral(ScheduleConfig self, ArrayList<PeripheralConfig> refPeripheralConfig) {
        // A null list leaves self untouched, so no key is added. An empty list is still stored, as
        // the JSON text "[]".
        if (refPeripheralConfig == null) {
            return;
        }
        // The expansion is created on first use, so self needs no prior expansion. Self itself
        // must not be null.
        if (self.getExpand() == null) {
            self.setExpand(new IsomExpansion());
        }
        // The list is stored as JSON text under the fixed key "ScheduleAssignedToPeripheral".
        self.getExpand().hashMap.put("ScheduleAssignedToPeripheral", (new Gson()).toJson(refPeripheralConfig));
    }

    /**
     * <p>Method for get ArrayList of PeripheralConfig.</p>
     *
     * @param   self - ScheduleConfig.
     * @param   expandKey - expand key name.
     * @param   typeToken - typeToken.
     *
     * @return  ArrayList of PeripheralConfig.
     */
    public static ArrayList<PeripheralConfig> GetExpandAttributeForScheduleAssignedToPeripheral(ScheduleConfig self,String expandKey, Type typeToken) {
        // Null when self has no expansion; self must not be null.
        if (self.getExpand() == null) {
            return null;
        }
        IsomExpansion expand = self.getExpand();
        // Reads the caller's expandKey, not the fixed key; pass "ScheduleAssignedToPeripheral" to
        // get back what the setter stored. A missing entry gives null. typeToken should describe
        // an ArrayList of PeripheralConfig, since the result is not checked here.
        return (new Gson()).fromJson(expand.hashMap.get(expandKey), typeToken);
    }

    /**
     * <p>Method for set ArrayList of PermissionConfig.</p>
     *
     * @param   self - ScheduleConfig.
     * @param   refPermissionConfig - ArrayList of PermissionConfig.
     *
     */
    public static void SetExpandViewOnScheduleReferredInPermission(ScheduleConfig self, ArrayList<PermissionConfig> refPermissionConfig) {
        // A null list changes nothing; an empty one is stored as "[]".
        if (refPermissionConfig == null) {
            return;
        }
        if (self.getExpand() == null) {
            self.setExpand(new IsomExpansion());
        }
        // Stored as JSON text under the fixed key "ScheduleReferredInPermission".
        self.getExpand().hashMap.put("ScheduleReferredInPermission", (new Gson()).toJson(refPermissionConfig));
    }

    /**
     * <p>Method for get ArrayList of PermissionConfig.</p>
     *
     * @param   self - ScheduleConfig.
     * @param   expandKey - expand key name.
     * @param   typeToken - typeToken.
     *
     * @return  ArrayList of PermissionConfig.
     */
    public static ArrayList<PermissionConfig> GetExpandAttributeForScheduleReferredInPermission(ScheduleConfig self,String expandKey, Type typeToken) {
        if (self.getExpand() == null) {
            return null;
        }
        IsomExpansion expand = self.getExpand();
        // The lookup uses expandKey; pass "ScheduleReferredInPermission" to match the setter.
        // typeToken should describe an ArrayList of PermissionConfig.
        return (new Gson()).fromJson(expand.hashMap.get(expandKey), typeToken);
    }

}
