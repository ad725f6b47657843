/*
 * Links a stream to another entity as IData: a String entityID and a Relations value naming the
 * link. Both are null until set, and the accessors only store and return them.
 */
package proxy.honeywell.security.isom.streams;

import proxy.data.IData;

public class StreamRelation implements IData {
    private String entityID;
    /**
     * Typed as the streams Relations enum, so only StreamRetrievedFromCamera,
     * StreamRetrievedFromClip or null can be held.
     */
    private Relations name;

    public String getentityID() {
        return this.entityID;
    }

    public void setentityID(String entityID) {
        this.entityID = entityID;
    }

    public Relations getname() {
        return this.name;
    }

    public void setname(Relations name) {
        this.name = name;
    }
}
