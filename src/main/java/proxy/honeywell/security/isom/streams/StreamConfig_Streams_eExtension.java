/*
 * Static helpers that attach related clip, stream-profile and event-stream lists to a StreamConfig
 * by storing them as JSON text in its expansion map, and read them back. Each setter serializes
 * its list with a fresh Gson instance and puts the string under a fixed key. If the config has no
 * IsomExpansion yet, the setter creates one first. Each getter parses the string found under a
 * caller-given key with a caller-given Type, so reading back needs the key the setter used, for
 * example "StreamRetrievedFromClip".
 */
package proxy.honeywell.security.isom.streams;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.eventstreams.EventStreamConfig;
import proxy.honeywell.security.isom.streamprofiles.StreamProfileConfig;

public class StreamConfig_Streams_eExtension
{
    /**
     * A null list returns early and leaves any existing expansion untouched; an empty list is
     * stored as the string "[]". The config must be non-null.
     */
    public static void SetExpandViewOnStreamRetrievedFromClip(StreamConfig config, ArrayList<ClipConfig> data)
    {
        if(data == null)
            return;

        if(config.getExpand() == null)
            config.setExpand(new IsomExpansion());
      
        Gson g = new Gson();
        String jsonDataStream = g.toJson(data);
        config.getExpand().hashMap.put("StreamRetrievedFromClip", jsonDataStream);
    }
    /**
     * Returns null when the config has no expansion, or when the key finds no entry, since Gson
     * returns null for null input. Type must describe ArrayList<ClipConfig>, for example from a
     * TypeToken, because the result is assigned without a check.
     */
    public static ArrayList<ClipConfig> GetExpandAttributeForStreamRetrievedFromClip(StreamConfig config, String keyInHashMap, Type type)
    {
        if(config.getExpand() == null)
            return null;

        IsomExpansion exp = config.getExpand();
        Gson g = new Gson();
        ArrayList<ClipConfig> data = g.fromJson(exp.hashMap.get(keyInHashMap), type);
        return data;        
    }
    
    /**
     * Same pattern as the clip setter, keyed by "StreamRetrievedForStreamProfile".
     */
    public static void SetExpandViewOnStreamRetrievedForStreamProfile(StreamConfig config, ArrayList<StreamProfileConfig> data)
    {
        if(data == null)
            return;

        if(config.getExpand() == null)
            config.setExpand(new IsomExpansion());
      
        Gson g = new Gson();
        String jsonDataStream = g.toJson(data);
        config.getExpand().hashMap.put("StreamRetrievedForStreamProfile", jsonDataStream);
    }
    public static ArrayList<StreamProfileConfig> GetExpandAttributeForStreamRetrievedForStreamProfile(StreamConfig config, String keyInHashMap, Type type)
    {
        if(config.getExpand() == null)
            return null;

        IsomExpansion exp = config.getExpand();
        Gson g = new Gson();
        ArrayList<StreamProfileConfig> data = g.fromJson(exp.hashMap.get(keyInHashMap), type);
        return data;        
    }
    
    public static void SetExpandViewOnStreamRetrievedDataFromEventStream(StreamConfig config, ArrayList<EventStreamConfig> data)
    {
        if(data == null)
            return;

        if(config.getExpand() == null)
            config.setExpand(new IsomExpansion());
      
        Gson g = new Gson();
        String jsonDataStream = g.toJson(data);
        config.getExpand().hashMap.put("StreamRetrievedDataFromEventStream", jsonDataStream);
    }
    public static ArrayList<EventStreamConfig> GetExpandAttributeForStreamRetrievedDataFromEventStream(StreamConfig config, String keyInHashMap, Type type)
    {
        if(config.getExpand() == null)
            return null;

        IsomExpansion exp = config.getExpand();
        Gson g = new Gson();
        ArrayList<EventStreamConfig> data = g.fromJson(exp.hashMap.get(keyInHashMap), type);
        return data;        
    }  
}
