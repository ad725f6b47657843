package proxy.honeywell.security.isom;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Static helpers that store a StreamResponseStatus as a named JSON entry in a ResponseStatus
 * extension list and read it back.
 */
public class ResponseStatus_IsomResponseStatusExtension 
{
	
	/**
	 * This appends and never replaces. Calling it twice with one name leaves two entries, and the
	 * getter returns the first.
	 */
	public static void SetExtension(ResponseStatus destinationObject, StreamResponseStatus extensionObject, String extensionName)
	{
		//Check if the destination resource has extension list. Create a new list if it does not exists.
		if(destinationObject.getExtension() == null)
		{
			destinationObject.setExtension(new ArrayList<IsomExtension>());
		}
		
		//Serialise the extension object
		extensionObject.setname(extensionName);
    
		// The name is set before serializing, so the JSON payload also carries it. This changes
		// the caller's extensionObject.
		destinationObject.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(extensionObject)));
	}

	static public void SetExtensionDataOnisomStreamResponseStatus(ResponseStatus destinationObject, StreamResponseStatus extensionObject)
	{
		// Readers must pass this exact, case-sensitive name to
		// GetExtensionDataOnStreamResponseStatus.
		SetExtension(destinationObject, extensionObject, "isomStreamResponseStatus");
	}
	
	/**
	 * destinationObject and extensionName must be non-null. Returns null when there is no list or
	 * no entry has the name.
	 */
	public static StreamResponseStatus GetExtensionDataOnStreamResponseStatus(ResponseStatus destinationObject, String extensionName)
    {
        //Return null if the destinationObject  does not have any extension
        if (destinationObject.getExtension() == null)
        {
            return null;
        }

        //Check if the extension is a part of ResponseStatus object
        IsomExtension extension = null;
			
        for(int i = 0; i < destinationObject.getExtension().size();i++)
        {
        	if(extensionName.equals(destinationObject.getExtension().get(i).extensionName))
        	{
        		extension = destinationObject.getExtension().get(i);
        		break;
        	}
        }

        //Return null as the extension was not found
        if (extension == null)
        {
            return null;
        }

        //Deserialise the extension object
        return new Gson().fromJson(extension.extensionValue, StreamResponseStatus.class);
    }
}
