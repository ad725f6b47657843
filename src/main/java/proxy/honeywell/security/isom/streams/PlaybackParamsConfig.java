/*
 * Holds playback settings for a stream as a Gson-mapped data object, alongside the shared
 * metadata, extension and expansion fields. Gson reads and writes the private fields directly, so
 * JSON keys follow the field names, not the lowercase-prefixed accessors, except where an
 * annotation overrides them. StreamConfig holds one of these as its playbackParams field. Setters
 * store values exactly as given, with no parsing, range check or null check.
 */
package proxy.honeywell.security.isom.streams;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

@SuppressWarnings("all")
public class PlaybackParamsConfig implements IPlaybackParamsConfig, IData {

    /**
     * Gson maps this field to the JSON key "$metadata" rather than "metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Gson hands this field to ExtensionJsonConverter instead of using its default list handling;
     * expand below works the same way with ExpansionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
    /**
     * Times, speed and durations are kept as raw strings; nothing here converts or compares them,
     * so an end time earlier than the start time is stored without complaint.
     */
    private String startDateTime;
    private String endDateTime;
    private String speed;
    /**
     * Primitive, so it reads false when never set or when absent from parsed JSON, and it can
     * never be null.
     */
    private boolean forwardDirection;
    /**
     * Each duration has two independent string fields; setting one does not touch the other, so
     * nothing here keeps a pair in step.
     */
    private String _playbackDuration_nanoSecs;
    private String playbackDuration;
    private String _jumpDuration_nanoSecs;
    private String jumpDuration;

    public String getstartDateTime() { 
          return this.startDateTime;
    }
    public void setstartDateTime(String startDateTime) { 
          this.startDateTime = startDateTime;
    }

    public String getendDateTime() { 
          return this.endDateTime;
    }
    public void setendDateTime(String endDateTime) { 
          this.endDateTime = endDateTime;
    }

    public String getspeed() { 
          return this.speed;
    }
    public void setspeed(String speed) { 
          this.speed = speed;
    }

    public boolean getforwardDirection() { 
          return this.forwardDirection;
    }
    public void setforwardDirection(boolean forwardDirection) { 
          this.forwardDirection = forwardDirection;
    }

    public String get_playbackDuration_nanoSecs() { 
          return this._playbackDuration_nanoSecs;
    }
    public void set_playbackDuration_nanoSecs(String _playbackDuration_nanoSecs) { 
          this._playbackDuration_nanoSecs = _playbackDuration_nanoSecs;
    }

    public String getplaybackDuration() { 
          return this.playbackDuration;
    }
    public void setplaybackDuration(String playbackDuration) { 
          this.playbackDuration = playbackDuration;
    }

    public String get_jumpDuration_nanoSecs() { 
          return this._jumpDuration_nanoSecs;
    }
    public void set_jumpDuration_nanoSecs(String _jumpDuration_nanoSecs) { 
          this._jumpDuration_nanoSecs = _jumpDuration_nanoSecs;
    }

    public String getjumpDuration() { 
          return this.jumpDuration;
    }
    public void setjumpDuration(String jumpDuration) { 
          this.jumpDuration = jumpDuration;
    }
    public IsomMetadata getmetadata() { 
          return this.metadata;
    }
    public void setmetadata(IsomMetadata metadata) { 
          this.metadata = metadata;
    }
    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }
    public IsomExpansion getExpand()
    {
        return this.expand;
    }
    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }

}
