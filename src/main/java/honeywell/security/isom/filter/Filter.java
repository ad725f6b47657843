package honeywell.security.isom.filter;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * GSON exclusion strategy that skips the named fields when a java object is serialized into a JSON string.
 */
public class Filter implements ExclusionStrategy {
    /**
     * This is a regex. A bare "." would match any character, so the dot is escaped to split only
     * on literal dots.
     */
    private static final String SPLIT_TOKEN = "\\.";
    private ArrayList<String> fields;
    private Type classType;

    /**
     * @param fields    The list of field names based on the criteria, for which filtering will be required.
     * @param classType Java Type indicating which java object needs filtering.
     */
    public Filter(ArrayList<String> fields, Type classType) {
        this.fields = fields;
        this.classType = classType;
    }

    /**
     * @param clazz Java class checked for skipping during serialization.
     * @return always {@code false}; no class is skipped.
     */
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    /**
     * @param fields The java field being checked.
     * @return {@code true} if the java field must be skipped.
     */
    @Override
    public boolean shouldSkipField(FieldAttributes fields) {
        boolean shouldSkip = false;
        // Every entry is checked without stopping early. The field is skipped if any entry
        // matches.
        for (int i = 0; i < this.fields.size(); i++) {
            String field = this.fields.get(i);
            ArrayList<String> fieldList = getList(this.fields.get(i));

            // A dotted entry such as "a.b.c" splits into [a, b, c]. Only the last segment, c, is
            // compared with the field name, whatever class declares the field.
            if (fieldList.size() > 1) {
                for (int j = 1; j < fieldList.size() - 1; j++) {
                    ArrayList<String> f = new ArrayList<String>();
                    f.add(fieldList.get(j));
                    Filter ff = new Filter(f, fields.getDeclaredType());
                }

                String lastElem = fieldList.get(fieldList.size() - 1);
                Type classType = fields.getDeclaringClass();
                if (fields.getName().equals(lastElem))
                    shouldSkip = true;
                else
                    continue;
            } else if ((fields.getDeclaringClass() == classType) &&
                    (fields.getName().equals(this.fields.get(i)))) {
                shouldSkip = true;
            } else
                continue;
        }
        return shouldSkip;
    }

    /**
     * @param field_path_nodes Fully Qualified Java field path.
     * @return List containing field level.
     */
    public ArrayList<String> getList(String field_path_nodes) {
        ArrayList<String> list;
        if (field_path_nodes == null || (field_path_nodes.equals("") && field_path_nodes.length() == 0))
            return null;
        // For example, "x.y" gives [x, y], and "x" gives [x].
        Pattern pieces = Pattern.compile(SPLIT_TOKEN);
        list = new ArrayList<String>(Arrays.asList(pieces.split(field_path_nodes)));

        return list;
    }


}
