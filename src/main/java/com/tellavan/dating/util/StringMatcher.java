/*
 * Validates single form inputs, where each Strategy constant holds its own rule and returns either
 * a resource error message or EMPTY when the input passes. Callers go through isValid, which hands
 * the input to the chosen strategy's getErrorText. An empty result means valid, and any other
 * string is ready to show to the user.
 */
package com.tellavan.dating.util;

import android.content.Context;

import com.tellavan.dating.R;

import java.util.regex.Pattern;

public class StringMatcher
{
    /**
     * Each constant overrides getErrorText, and its checks run in order so the first failing check
     * decides the message.
     */
    public enum Strategy
    {
        LOGIN
                {
                    @Override
                    String getErrorText(Context context, String s)
                    {
                        return !Helper.isTextMessage(s)
                                ? context.getString(R.string.error_login_input) : EMPTY;
                    }
                },

        PASSWORD
                {
                    private final int MIN_PASS_LENGTH = 1;

                    @Override
                    String getErrorText(Context context, String s)
                    {
                        if(!Helper.isTextMessage(s))
                            return context.getString(R.string.error_password_empty);

                        if(s.length() < MIN_PASS_LENGTH) return context.getString(R.string.error_password_length);
                        return EMPTY;
                    }
                },

        NAME
                {
                    // Input must start with a letter and then hold only letters, digits, spaces or
                    // underscores, so "a_2 b" passes while "_ab" and "a-b" fail; the pattern is
                    // compiled once for this constant.
                    private final Pattern nameCharactersPattern = Pattern.compile("^\\p{L}[\\p{L}\\p{N} _]*$");

                    @Override
                    String getErrorText(Context context, String s)
                    {
                        if(!Helper.isTextMessage(s))
                            return context.getString(R.string.error_name_empty);

                        if(!nameCharactersPattern.matcher(s).matches())
                            return context.getString(R.string.error_name_invalid_characters);

                        return EMPTY;
                    }
                },

        TEXT_FIELD_ABOUT
                {
                    @Override
                    String getErrorText(Context context, String s)
                    {
                        return !Helper.isTextMessage(s)
                                ? context.getString(R.string.error_about_meet_empty) : EMPTY;
                    }
                },

        AGE
                {
                    @Override
                    String getErrorText(Context context, String s)
                    {
                        // Text that cannot be parsed becomes 0 from getInt, which falls below 18
                        // and so is reported as the wrong age.
                        int sAge = StringToData.getInt(s);
                        // Bounds are inclusive: "18" and "80" pass, "17" and "81" fail.
                        boolean isInvalid =  !Helper.isTextMessage(s)
                                             || (sAge < 18 || sAge > 80);

                        return isInvalid ? context.getString(R.string.wrong_age) : EMPTY;
                    }
                };


        abstract String getErrorText(Context context, String s);
    }


    /// CONST
    public static final String EMPTY = "";

    /// METHODS

    public static String isValid(Context context, Strategy strategy, String s)
    {
        // Returns EMPTY when the input is valid, otherwise the message to display.
        return strategy.getErrorText(context,s);
    }

}
