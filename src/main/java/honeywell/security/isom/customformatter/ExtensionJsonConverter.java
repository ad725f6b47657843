/*
 * Gson adapter for a list of IsomExtension. write joins each entry's stored extensionValue text
 * into a raw JSON array, so each value must already be JSON. read rebuilds the array's text with
 * CustomFormatterUtil.readArray, and readExtension turns each element back into an entry that
 * keeps its full text and, when present, its name field.
 */
package honeywell.security.isom.customformatter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import honeywell.security.isom.common.IsomExtension;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtensionJsonConverter extends TypeAdapter<ArrayList<IsomExtension>> {
	
	@Override
	 public void write(JsonWriter out, ArrayList<IsomExtension> value) throws IOException {	  
		  StringBuilder strBuilder = new StringBuilder();
		  strBuilder.append("[");
		    if(value!=null){
		        // The index runs from 1 to size so that a comma follows every element except the
		        // last; three entries give [v1,v2,v3].
		        for( int i=1;i<=value.size();i++){
		        	strBuilder.append(value.get(i-1).extensionValue);
		        	if(i<value.size())
		        		strBuilder.append(",");
		        }
		    }
		  strBuilder.append("]");
		  out.jsonValue(strBuilder.toString());
	 }

	  @Override
	  public ArrayList<IsomExtension> read(JsonReader reader) throws IOException {
	      if(reader == null)
              return null;
	      
	      ArrayList<IsomExtension> readExtension = new ArrayList<IsomExtension>();
	      CustomFormatterUtil customFormatterUtil = new CustomFormatterUtil(reader);
	      customFormatterUtil.readArray();
         
        /*
         * Converting json string to extension list
         */
        readExtension(readExtension, customFormatterUtil.jsonString);
        return readExtension;	
	  }
	  
	  public void readExtension(ArrayList<IsomExtension> readExtension, String jsonString){
		   
		  	JSONArray  jsonArray = null;
		    
		  	try {
				jsonArray= new JSONArray(jsonString);
				
		  	} catch (JSONException e1) {
				
				e1.printStackTrace();
			}
		  	// If the text does not parse, the stack trace is printed and the list stays empty. An
		  	// element that is not an object is skipped after its error is printed, and later
		  	// elements are still read.
		  	if(jsonArray!=null){
				for(int i=0;i< jsonArray.length(); i++){
					IsomExtension Ext = new IsomExtension();
		    		try {
		    			JSONObject extension = jsonArray.getJSONObject(i);
		    			
		    			Ext.extensionValue = extension.toString();
		    			if (extension.has("name"))
		    				Ext.extensionName = (extension.get("name")).toString();
					    readExtension.add(Ext);
		     		} catch (JSONException e) {
		     			
						e.printStackTrace();
					}
				 }
		  	}
	   }
}
