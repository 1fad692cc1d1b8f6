/*
 * Builds InputFilters that stop a field from starting with a whitespace character or a character
 * that StringToData.getInt maps to 0.
 */
package com.tellavan.dating.util;

import android.text.InputFilter;

public class FilteringUtils {

    public static InputFilter filteringFirstSpace(){
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if(source.length() > 0){
                // dstart and dend both 0 means an insertion at the front that replaces nothing;
                // returning "" then drops the whole inserted text, e.g. pasting " ab" there
                // inserts nothing, while returning source keeps it unchanged.
                if(dstart == 0 && dend == 0){
                    char symbol = source.charAt(0);
                    if(Character.isWhitespace(symbol)){
                        return "";
                    }
                }
            }

            return source;
        };
        return filter;
    }

    public static InputFilter filteringFirstZero(){
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if(source.length() > 0){
                if(dstart == 0 && dend == 0){
                    char symbol = source.charAt(0);
                    if(StringToData.getInt(String.valueOf(symbol)) == 0){
                        return "";
                    }
                }
            }

            return source;
        };
        return filter;
    }
}
