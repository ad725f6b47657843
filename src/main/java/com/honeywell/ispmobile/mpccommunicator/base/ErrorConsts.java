/*
 * Holds the negative integer error codes, -201 through -208, that this layer puts into NWError for
 * ISOM and WAMP failures.
 */
package com.honeywell.ispmobile.mpccommunicator.base;

public class ErrorConsts {

    //ISOM Error codes
    public static final int ISOM_ERROR_INVALID_ARGUMENT = -201;
    /**
     * AsyncRequestBase raises this when a response reports DeviceBusy.
     */
    public static final int ISOM_ERROR_DEVICE_BUSY = -202;
    public static final int ISOM_ERROR_DEVICE_ERROR = -203;
    public static final int ISOM_ERROR_RESOURCE_ALREADY_EXISTS = -204;
    public static final int ISOM_ERROR_RESOURCE_INSTANCE_NOT_PRESENT = -205;
    public static final int ISOM_ERROR_INVALID_OPERATION = -206;
    public static final int ISOM_ERROR_INVALID_CONTENT = -207;

    //Wamp error code
    public static final int ISOM_ERROR_WAMP_DISCONNECTED = -208;
}
