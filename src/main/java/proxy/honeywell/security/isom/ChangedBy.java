package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

/**
 * JSON uses the SerializedName strings, so Max_ChangedBy appears as "Max ChangedBy" with a space.
 * getValue returns the listed number, not the ordinal. For example, System is ordinal 0 but has
 * value 11.
 */
public enum ChangedBy {
    /**
     * Enum value System.
     */
    @SerializedName("System")
    System(11),

    /**
     * Enum value Downloader.
     */
    @SerializedName("Downloader")
    Downloader(12),

    /**
     * Enum value PrimaryUI.
     */
    @SerializedName("PrimaryUI")
    PrimaryUI(13),

    /**
     * Enum value SecondaryUI.
     */
    @SerializedName("SecondaryUI")
    SecondaryUI(14),

    /**
     * Enum value RemoteUser.
     */
    @SerializedName("RemoteUser")
    RemoteUser(15),

    /**
     * Enum value Max ChangedBy.
     */
    @SerializedName("Max ChangedBy")
    Max_ChangedBy(1073741824);

    private int value;

    /**
     * Creates a ChangedBy enum Value.
     *
     * @param val
     *            int value.
     */
    ChangedBy(final int val) {
        this.value = val;
    }

    /**
     * Gets the int value of the ChangedBy enum.
     *
     * @return int value.
     */
    public int getValue() {
        return this.value;
    }
}
