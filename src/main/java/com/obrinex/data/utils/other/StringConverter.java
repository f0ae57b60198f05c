/*
 * Lets greenDAO store a List<String> as one comma-joined TEXT value and rebuild it on load. null
 * maps to null both ways, an empty list to "" and back, and null elements are written as empty
 * strings. Splitting with limit -1 keeps trailing empty elements, so ["a", ""] writes "a," and
 * reads back as two elements.
 */
package com.obrinex.data.utils.other;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * greenDAO: List<String> 与一个 TEXT 列互转，用逗号分隔
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    private static final String SEPARATOR = ",";

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        if (databaseValue.length() == 0) {
            return new ArrayList<>();
        }
        // A new ArrayList wraps the result because Arrays.asList is fixed-size and cannot be added
        // to.
        return new ArrayList<>(Arrays.asList(databaseValue.split(SEPARATOR, -1)));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entityProperty.size(); i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            String s = entityProperty.get(i);
            sb.append(s == null ? "" : s);
        }
        return sb.toString();
    }
}
