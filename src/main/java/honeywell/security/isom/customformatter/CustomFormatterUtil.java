/*
 * Rebuilds JSON text from a Gson JsonReader token stream, appending it to the public jsonString so
 * a caller can take a nested object or array as raw text. readObject and readArray consume
 * container tokens and call each other for nested values, while readNonArrayToken writes names and
 * scalar values. Every writer appends a comma after a value when the reader reports more elements
 * in the same container. Each method must be called when the reader's next token opens the
 * matching container. Numbers go through nextDouble, so 5 is written as 5.0.
 */
package honeywell.security.isom.customformatter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class CustomFormatterUtil {


    public String jsonString = "";
    private JsonReader reader;
    Boolean isDesc =true;

    public CustomFormatterUtil(JsonReader reader) {
        this.reader = reader;
    }

    public void readObject() throws IOException {
        JsonToken token;
        jsonString = (jsonString + "{");
        reader.beginObject();

        while (reader.hasNext()) {
            token = reader.peek();
            if (token.equals(JsonToken.BEGIN_ARRAY)) {
                readArray();
            } else if (token.equals(JsonToken.END_OBJECT)) {
                reader.endObject();
                jsonString = (jsonString + "}");
                if (reader.hasNext())
                    jsonString =( jsonString + ",");
                return;
            } else {
                readNonArrayToken(token);
            }
        }
       // hasNext is false once the closing brace is next, so the loop ends here and the object is
       // closed after it.
       reader.endObject();
       jsonString = (jsonString + "}");
        if (reader.hasNext())
            jsonString = ( jsonString + ",");

    }

    public void readArray() throws IOException {
        JsonToken token;
        jsonString = ( jsonString + "[");
        reader.beginArray();
        while (true) {
            token = reader.peek();
            // The loop ends only when the closing bracket is peeked; every other branch consumes a
            // token, so each pass advances the reader.
            if (token.equals(JsonToken.END_ARRAY)) {
                reader.endArray();
                jsonString = (jsonString + "]");
                if (reader.hasNext())
                	jsonString = (jsonString + ",");
                break;
            } else if (token.equals(JsonToken.BEGIN_OBJECT)) {
                readObject();
            } else if (token.equals(JsonToken.END_OBJECT)) {
                reader.endObject();
                jsonString = jsonString + "}";
                if (reader.hasNext())
                	jsonString = (jsonString + ",");
                continue;
            } else {
                readNonArrayToken(token);
            }
        }

    }

    private void readNonArrayToken(JsonToken token) throws IOException {

        if (token.equals(JsonToken.NAME)) {
        	jsonString=(jsonString+"\"" + reader.nextName() + "\":");
        } else if (token.equals(JsonToken.STRING)) 
        {
			// Only the first string value read after '_description_id' appears anywhere in the
			// text so far has its double quotes escaped. isDesc then stays false for the life of
			// this object, so later strings are written unescaped.
			if (jsonString.contains("_description_id") && isDesc)
			{
				isDesc =false;
				String value = reader.nextString();
                value=value.replace("\"", "\\\"");
				jsonString = (jsonString+"\"" +value+"\"");
             
			}
			else 
			{
				jsonString = (jsonString+"\"" + reader.nextString()+"\"");
            }
            if (reader.hasNext())
            {
       
            	jsonString = (jsonString + ",");
            }
       
        } else if (token.equals(JsonToken.NUMBER)) {
            jsonString = (jsonString + reader.nextDouble());
            if (reader.hasNext())
                jsonString = (jsonString + ",");
        } else if (token.equals(JsonToken.BOOLEAN)) {
            jsonString =( jsonString + reader.nextBoolean());
            if (reader.hasNext())
                jsonString =(jsonString + ",");
        } else if (token.equals(JsonToken.NULL)) {
            reader.nextNull();
            jsonString =(jsonString + null);
            if (reader.hasNext())
                jsonString = (jsonString + ",");
        } else if (token.equals(JsonToken.BEGIN_OBJECT)) {
            readObject();
        } else if (token.equals(JsonToken.BEGIN_ARRAY)) {
            readArray();
        } else {
            reader.skipValue();
        }

    }

}
