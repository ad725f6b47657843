package honeywell.security.isom.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class is useful for performing miscellaneous utility methods.
 *
 */
public class IsomUtils {
    /**
     * token used for separating between the queryParameters.
     */
    public static final String SEPARATE_TOKEN = "&";

    /**
     * This method will iterate the map and will return the key and its corresponding vlaues as string.
     * 
     * @param aQueryParameters
     *            map containing values
     */
    public String getKeyAndValuesFromHashMap(final HashMap<String, String> aQueryParameters) {
        // The result is the empty string for a null map and for an empty map alike.
        String queryParameter = "";

        if (aQueryParameters == null) {
            return queryParameter;
        }

        // HashMap keeps no set iteration order, so pairs can come out in any order. For example,
        // {a=1, b=2} can give "a=1&b=2" or "b=2&a=1".
        final Iterator<Map.Entry<String, String>> queryParamIterator = aQueryParameters.entrySet().iterator();
        while (queryParamIterator.hasNext()) {
            final Map.Entry<String, String> entry = queryParamIterator.next();

            // Every value must be non-null, because toString on a null value throws
            // NullPointerException. Keys and values are written unchanged, with no encoding.
            queryParameter = queryParameter + entry.getKey() + "=" + entry.getValue().toString();

            System.out.println("Queryfilter after string and " + queryParameter);
            // The separator goes only between pairs and never after the last one. A single pair
            // gives "a=1".
            if (queryParamIterator.hasNext()) {
                queryParameter = queryParameter + this.SEPARATE_TOKEN;
                System.out.println("Queryfilter after adding and " + queryParameter);

            }
        }
        System.out.println("Queryfilter after separating " + queryParameter);

        return queryParameter;
    }

    /**
     * This method will iterate the map and will return the key and its corresponding vlaues as string.
     * 
     * @param aQueryParameters
     *            map containing values
     */
    public String getSortedKeyAndValuesFromHashMap(final LinkedHashMap<String, String> aQueryParameters) {
        String queryParameter = "";

        if (aQueryParameters == null) {
            return queryParameter;
        }

        // LinkedHashMap iterates in insertion order, so the output follows the order the caller
        // added pairs. Adding a=1 then b=2 always gives "a=1&b=2".
        final Iterator<Map.Entry<String, String>> queryParamIterator = aQueryParameters.entrySet().iterator();
        while (queryParamIterator.hasNext()) {
            final Map.Entry<String, String> entry = queryParamIterator.next();
            queryParameter = queryParameter + entry.getKey() + "=" + entry.getValue().toString();
            System.out.println("Queryfilter after string and " + queryParameter);
            if (queryParamIterator.hasNext()) {
                queryParameter = queryParameter + this.SEPARATE_TOKEN;
                System.out.println("Queryfilter after adding and " + queryParameter);
            }
        }
        System.out.println("Queryfilter after separating " + queryParameter);
        return queryParameter;
    }

    /**
     * This method will check wheather the input string is null or empty.
     * 
     * @param checkString
     *            - input string.
     * @return true if string null or empty else false.
     */
    public static Boolean isStringEmpty(final String checkString) {
        // Whitespace-only text such as " " counts as not empty. The result is never null.
        Boolean isStringEmpty = false;
        if ((checkString == null) || (checkString.isEmpty())) {
            isStringEmpty = true;
        }

        return isStringEmpty;
    }
}
