/*
 * Gson adapter for IsomExpansion, whose hashMap holds each expansion key with its JSON text. write
 * emits the map as a raw JSON object and places each stored value unquoted, so each value must
 * already be valid JSON. read rebuilds the object's text with CustomFormatterUtil and then splits
 * it back into the map with org.json.
 */
package honeywell.security.isom.customformatter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import honeywell.security.isom.common.IsomExpansion;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpansionJsonConverter extends TypeAdapter<IsomExpansion> {



	  @Override
	 public void write(JsonWriter out, IsomExpansion value) throws IOException {


		  StringBuilder strBuilder = new StringBuilder();
		  strBuilder.append("{");
		  if(value!=null){
		        Iterator<Map.Entry<String, String>> it = value.hashMap.entrySet().iterator();
		        while (it.hasNext()){
		        	Map.Entry<String,String> pair = it.next();
		        	strBuilder.append("\"" + pair.getKey() + "\":"+pair.getValue());
		        	if(it.hasNext())
			        	strBuilder.append(",");
		        }
		  }
		  strBuilder.append("}");
		   // jsonValue writes the built string as it is, without quoting or escaping.
		   out.jsonValue(strBuilder.toString());
	   }
	  
	  @Override
		public IsomExpansion read(JsonReader reader) throws IOException {
			
			if (reader == null) {
				return null;
		      }
			 IsomExpansion isomExpansion = new IsomExpansion();
			 CustomFormatterUtil customFormatterUtil = new CustomFormatterUtil(reader);
			 customFormatterUtil.readObject();
			 convertJsonStringIntoHashMap(isomExpansion, customFormatterUtil.jsonString);
			return isomExpansion;	
		}
		
		public void  convertJsonStringIntoHashMap(IsomExpansion isomExpansion,String jsonString)
		{
			JSONObject jsonObject;
			
			try {
			
				jsonObject = new JSONObject(jsonString);
				Iterator<String> keys = jsonObject.keys();
				
				while( keys.hasNext() )
				{
					String key = keys.next();
					String valueData=null;
					
				    // Each value is read as a JSONArray, so a key whose value is not an array
				    // raises JSONException. That exception is caught below: keys already stored
				    // stay in the map and the remaining keys are dropped.
				    if (jsonObject.has(key)){
				    	valueData = jsonObject.getJSONArray(key).toString();}
				    isomExpansion.hashMap.put(key,valueData);
				}
			} catch (JSONException e) {
				
				e.printStackTrace();
			}
		 	
		}

}
