package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

/*
 *	An enumeration used for status codes in ResponseStatus.
 */
public enum ResponseStatusCode
{
	/**
	 * The method has completed successfully and the associated response contains information specific to
	 * the method
	 */
	@SerializedName("ResponseOk")
	ResponseOk(11),

	/**
	 * The methods were not performed as system resources were locked. The client re-issue the 
	 * request after waiting for some time
	 */
	@SerializedName("DeviceBusy")
	DeviceBusy(12),
	
	/**
	 * The methods were not performed due to an error in the device
	 */
	@SerializedName("DeviceError")
	DeviceError(13),
	
	/**
	 * The requested new object could not be added as the resource already exists. The client can 
	 * re-issue the request with a different resource identifier part of the request
	 */
	@SerializedName("ResourceAlreadyExists")
	ResourceAlreadyExists(19),
	
	/**
	 * The requested operation addressed a valid resource URI however, the requested instance of the 
	 * resource does not exist in the server
	 */
	@SerializedName("ResourceInstanceNotPresent")
	ResourceInstanceNotPresent(21),
	
	/**
	 * Returned when the "ResourceInstanceNotPresent" response code is not sufficient to represent the 
	 * error condition. In this case a code of " InvalidOperation " is returned with message-specific 
	 * details in the "StatusString" field.
	 */
	@SerializedName("InvalidOperation")
	InvalidOperation(14),
	
	/**
	 * The method could not be fulfilled as either an invalid resource parameter was included or a
	 *  required parameter was missing
	 */
	@SerializedName("InvalidContent")
	InvalidContent(15),
	
	/**
	 * Misspelled counterpart of "ResponseOk" above, with its own value
	 */
	@SerializedName("ReponseOk")
	ReponseOk(22),
	
	/**
	 * There was an error in the execution of the service
	 */
	@SerializedName("ServiceError")
	ServiceError(23),
	
	/**
     *The operation could not be performed as one of the parameters in the request is not valid
	 */
	@SerializedName("InvalidRequestParameter")
	InvalidRequestParameter(24),
	
	/**
     * Service was not able to understand the IsomData that is received as part of the request
	 */
	@SerializedName("ValidationError")
	ValidationError(25),
	
	/**
	 * The JSON name contains a space, unlike the constant name. The value is 2^30 and is the
	 * largest of all codes here.
	 */
	@SerializedName("Max ResponseVal")
	Max_ResponseVal(1073741824);

	/**
	 * Gson writes and reads these constants by their SerializedName strings, not by this number.
	 * Changing a number only affects getValue() callers.
	 */
	private int value;
	private ResponseStatusCode(int value)
	{
		this.value = value;
	}
	
	/**
	 * ordinal() follows declaration order and differs from this value. For example,
	 * InvalidOperation has ordinal 5 but value 14.
	 */
	public int getValue()
	{
		return this.value;
	}



}
