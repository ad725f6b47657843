package proxy.honeywell.security.isom.analytics;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomLine;

/**
 * Gson fills this from the JSON by field name. The three ids are primitive longs, so a missing key
 * reads as 0 and cannot be told from an explicit 0.
 */
public class DetectAction implements IDetectAction, IData {

    private long id;
    private String description;
    /**
     * objectID and zoneID are plain numbers, and nothing here checks them against any other
     * object.
     */
    private long objectID;
    private long zoneID;
    /**
     * line and direction stay null when absent, unlike the numeric fields.
     */
    private IsomLine line;
    /**
     * Stored as given, and no color format is checked.
     */
    private String lineColor;
    private LineDirection direction;
    /**
     * ExtensionJsonConverter handles this list instead of Gson's default collection handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get id
     *
     * @return id
     */
    @Override
    public long getid() {
        // Returns 0 when the id was never set or read.
        return id;
    }

    /**
     * Set id
     *
     * @param id id
     */
    @Override
    public void setid(long id) {
        // Any long is accepted, including 0 and negative values.
        this.id = id;
    }

    /**
     * Get description
     *
     * @return description
     */
    @Override
    public String getdescription() {
        return description;
    }

    /**
     * Set description
     *
     * @param description description
     */
    @Override
    public void setdescription(String description) {
        this.description = description;
    }

    /**
     * Get objectID
     *
     * @return objectID
     */
    @Override
    public long getobjectID() {
        return objectID;
    }

    /**
     * Set objectID
     *
     * @param objectID objectID
     */
    @Override
    public void setobjectID(long objectID) {
        this.objectID = objectID;
    }

    /**
     * Get zoneID
     *
     * @return zoneID
     */
    @Override
    public long getzoneID() {
        return zoneID;
    }

    /**
     * Set zoneID
     *
     * @param zoneID zoneID
     */
    @Override
    public void setzoneID(long zoneID) {
        this.zoneID = zoneID;
    }

    /**
     * Get line
     *
     * @return line
     */
    @Override
    public IsomLine getline() {
        return line;
    }

    /**
     * Set line
     *
     * @param line line
     */
    @Override
    public void setline(IsomLine line) {
        this.line = line;
    }

    /**
     * Get lineColor
     *
     * @return lineColor
     */
    @Override
    public String getlineColor() {
        return lineColor;
    }

    /**
     * Set lineColor
     *
     * @param lineColor lineColor
     */
    @Override
    public void setlineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * Get direction
     *
     * @return direction
     */
    @Override
    public LineDirection getdirection() {
        return direction;
    }

    /**
     * Set direction
     *
     * @param direction direction
     */
    @Override
    public void setdirection(LineDirection direction) {
        this.direction = direction;
    }

    /**
     * Get extension.
     *
     * @return extension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * Set extension.
     *
     * @param extension extension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Get expand.
     *
     * @return expand
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * Set expand.
     *
     * @param expand expand
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
