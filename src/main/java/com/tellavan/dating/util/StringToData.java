/*
 * Parses numbers from strings without throwing: on any exception the message is logged and the
 * caller's default, or 0, is returned.
 */
package com.tellavan.dating.util;

public class StringToData
{
    /// CONST
    public static final String STRING_TO_DATA_TAG = "stringToDataTag";
    private static final int DEFAULT_INT = 0;
    private static final float DEFAULT_FLOAT = 0.0f;

    /// METHODS

    public static int getInt(String sInt)
    {
        return getInt(sInt,DEFAULT_INT);
    }

    public static int getInt(String sInt,int def)
    {
        try
        {
            // Input such as "12a", an empty string or null fails here and returns def; the text is
            // not trimmed, so " 12" fails too.
            return Integer.parseInt(sInt);
        }
        catch (Exception e)
        {
            LogUtil.d(STRING_TO_DATA_TAG,e.getMessage());

        }

        return def;
    }

    public static float getFloat(String sFloat)
    {
        return getFloat(sFloat,DEFAULT_FLOAT);
    }

    public static float getFloat(String sFloat,float def)
    {
        try
        {
            return Float.parseFloat(sFloat);
        }
        catch (Exception e)
        {
            LogUtil.d(STRING_TO_DATA_TAG,e.getMessage());
        }

        return def;
    }
}
