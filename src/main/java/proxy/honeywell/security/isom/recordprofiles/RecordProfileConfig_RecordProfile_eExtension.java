package proxy.honeywell.security.isom.recordprofiles;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.volumes.VolumeConfig;

/**
 * Helpers that carry a volume list inside a record profile's expand block as a JSON string.
 */
public class RecordProfileConfig_RecordProfile_eExtension {
    /**
     * A null list leaves rp unchanged; rp itself must not be null. An empty list is stored as
     * "[]".
     */
    public static void SetExpandViewOnRecordProfileAssociatedWithVolume(RecordProfileConfig rp, ArrayList<VolumeConfig> vList) {
        if (vList == null)
        {
            return;
        }

        //create an expansion view and put it into the RecordProfileConfig's expand block
        //The attribute in this expansion view will be called "RecordProfileAssociatedWithVolume"
        if (rp.getExpand() == null) {
            rp.setExpand(new IsomExpansion());
        }

        String s = new Gson().toJson(vList);
        rp.getExpand().hashMap.put("RecordProfileAssociatedWithVolume", s);
    }

    /**
     * Pass "RecordProfileAssociatedWithVolume" to read what the setter wrote; returns null when rp
     * has no expand block.
     */
    public static ArrayList<VolumeConfig> GetExpandAttributeForRecordProfileAssociatedWithVolume
            (RecordProfileConfig rp, String eAttribute, Type type) {
        if (rp.getExpand() == null) {
            return null;
        }

        IsomExpansion expVolset = rp.getExpand();
        //return the volume list: the type token (the third parameter) counters the type erasure that happens
        //at runtime, otherwise we get a generic class cast exception
        ArrayList<VolumeConfig> volumeList = new Gson().fromJson(expVolset.hashMap.get(eAttribute), type);
        return volumeList;
    }

}
