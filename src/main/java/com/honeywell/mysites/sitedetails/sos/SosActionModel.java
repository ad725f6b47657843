/*
 * Describes one SOS option: resource ids for the icon, header and sub header, plus an operation
 * type code from the constants below that selects which request SosApiHelper sends.
 */
package com.honeywell.mysites.sitedetails.sos;

/**
 * SosActionModel will provide the data implementation for adapter
 */

public class SosActionModel {
    private int sosHeaderTextResId;
    private int sosSubHeaderTextResId;
    private int sosActionImageResId;
    private int sosOperationType;

    /**
     * The image id comes first, then the header and sub header ids, then the operation type.
     */
    public SosActionModel(int sosActionImageResId, int sosHeaderTextResId, int sosSubHeaderTextResId,
                          int operationType) {
        this.sosHeaderTextResId = sosHeaderTextResId;
        this.sosSubHeaderTextResId = sosSubHeaderTextResId;
        this.sosActionImageResId = sosActionImageResId;
        this.sosOperationType = operationType;
    }

    //SOS operation types
    public static final int SOS_OPERATION_LOCK_DOWN = 0;
    public static final int SOS_OPERATION_OPEN_ALL_DOORS = 1;
    /**
     * Codes 2 to 4 name the result of undoing an action; SosApiHelper reports them through its
     * start and failure callbacks and does not take them as input.
     */
    public static final int SOS_OPERATION_BACK_TO_NORMAL = 2;
    public static final int SOS_OPERATION_LOCK_DOWN_BACK_TO_NORMAL = 3;
    public static final int SOS_OPERATION_OPEN_ALL_BACK_TO_NORMAL = 4;

    public int getSosHeaderTextResId() {
        return sosHeaderTextResId;
    }

    public int getSosSubHeaderTextResId() {
        return sosSubHeaderTextResId;
    }

    public int getSosActionImageResId() {
        return sosActionImageResId;
    }

    public int getSosOperationType() {
        return sosOperationType;
    }
}
