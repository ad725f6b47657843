/*
 * Maps resource names to integer codes: Gson reads and writes each constant by its @SerializedName
 * text, while getValue returns the code passed to the constructor.
 */
package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.SerializedName;

// Values used to indicate individual supported resources.
public enum Resources
{
    @SerializedName("supportedOperations")
    supportedOperations(0x3F2),    // = $3f2
    
    @SerializedName("supportedRelations")
    supportedRelations(0x3F3),    // = $3f3
    
    @SerializedName("supportedEvents")
    supportedEvents(0x3F4),    // = $3f4
    
    @SerializedName("supportedCapabilities")
    supportedCapabilities(0x3F5),    // = $3f5
    
    @SerializedName("fullEntity")
    fullEntity(0x2742),       // = $2742
    
    @SerializedName("info")
    info(0x2743),            // = $2743
    
    @SerializedName("config") // = $4
    config(0x4),
    
    @SerializedName("identifiers")
    identifiers(0x276B),      // = $276b
    
    @SerializedName("relations")
    relations(0x277F),        // = $277f
    
    @SerializedName("size")
    size(0x2793),      // = $2793
    
    @SerializedName("v0/data")
    v0_s_data(0x40),
    
    /**
     * The serialized text keeps the spaces around i, so incoming JSON must match it exactly.
     */
    @SerializedName("v0/data/ i ")
    v0_s_data_s__i_(0x43),
    
    @SerializedName("data")
    data(0x42),
    
    @SerializedName("data/ i ")
    data_s__i_(0x41),
    
    /**
     * 0x40000000 is 2^30, the largest code here, and still fits in a positive int.
     */
    @SerializedName("Max Resources")
    Max_Resources(0x40000000);
    
    
    private int value;

    Resources(int value)
    {
        this.value = value;
    }

    /**
     * Codes are neither consecutive nor sorted (data is 0x42, the next constant 0x41), so
     * ordinal() cannot replace this.
     */
    public int getValue()
    {
        return this.value;
    }
    
}
