package com.honeywell.ispmobile.mpccommunicator.intrusion;

/**
 * ATM mode specific area type values
 */
enum AreaType {

    /**
     * Declaration order fixes each constant's ordinal(), so inserting or reordering constants
     * changes ordinal values.
     */
    NORMAL,
    COMMON_LOBBY,
    ATM_AREA

}
