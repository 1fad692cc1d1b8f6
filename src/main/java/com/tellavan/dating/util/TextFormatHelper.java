/*
 * Builds display strings for user profiles and settings: name-and-age titles from HTML string
 * resources, distances in kilometres or miles chosen by LocaleDetector, the search-distance
 * seekbar mapping, and height, version, login and date labels. Most strings come through the
 * shared resourceManager. Distance code converts metres to the active unit at 1000 m per km and
 * 1609 m per mile.
 */
package com.tellavan.dating.util;

import android.location.Location;
import android.text.Html;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.LocaleDetector;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.User;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatHelper
{
    /// CONST
    private static final String TEXT_FORMAT_LOG = "textFormatLog";

    /// PRIVATE VARS
    public ResourceManager resourceManager;

    /// CONSTRUCTOR
    public TextFormatHelper(ResourceManager resourceManager)
    {
        this.resourceManager = resourceManager;
    }


    // NAV DRAWER

    public CharSequence getUserTitleAge(CommonUser cur)
    {

        return getUserTitle(cur, R.string.name_age_bold);
    }

    public CharSequence getUserTitleAgeRegular(CommonUser user)
    {
        // A null user gives an empty title, and a zero age gives just the plain name without HTML.
        if (user == null) return "";

        int age = user.getAge();
        String name = user.getName();

        if (age == 0) return name;

        int nameMaxLen = 12;

        // Names longer than 12 characters are cut to their first 10 plus "...", so a 15-character
        // name is shown as 13 characters.
        String nameFormatted = name.length() > nameMaxLen
                ? name.substring(0, nameMaxLen - 2) + "..."
                : name;

        return Html.fromHtml(String.format
                (
                        Locale.getDefault(),
                        resourceManager.getString(R.string.name_age),
                        nameFormatted,
                        age
                ));
    }


    public CharSequence getUserTitleName(CommonUser user)
    {
        if (user == null) return "";

        String name = user.getName();

        return name;
    }


    // USER INFO DIALOG

    private CharSequence getUserTitle(CommonUser user, int id)
    {
        if (user == null) return "";

        int    age  = user.getAge();
        String name = user.getName();

        if (age == 0) return name;

        return Html.fromHtml(String.format
                (
                        Locale.getDefault(),
                        resourceManager.getString(id),
                        name, age
                ));
    }


    public CharSequence getUserDistanceToText(User cU)
    {
        return formatDistanceOnRules(getDistanceFromMeToUser(cU));
    }

    public CharSequence formatDistanceOnRules(float distance)
    {
        boolean isKm = LocaleDetector.getInstance().isKmEnabled();
        String dist;

        if (isKm)
            dist = resourceManager.getString(R.string.str_distance_from_me_km);
        else
            dist = resourceManager.getString(R.string.distance_miles);

        // Anything up to 1000 m, including the -1 returned when no position is known, is shown as
        // 1 unit; above that, 2500 m is passed as 2.5 in km mode or 2500/1609 ≈ 1.55 in miles
        // mode.
        if (distance <= 1000) return String.format(dist, 1f);

        if (isKm)
            return String.format(dist, distance / 1000);
        else
            return String.format(dist, distance / 1609);

    }


    private float getDistanceFromMeToUser(User user)
    {
        // The other user's position is measured from the saved coordinates, falling back to the
        // own profile's coordinates; with neither available, -1 is returned.
        Coordinates coordinatesFrom = user.getCoordinates();
        Coordinates yourCoordinates = DataKeeper.getInstance().getSavedCoordinates();

        if (yourCoordinates == null)
        {
            User prof = DataKeeper.getInstance().getUserSelf();
            if (prof == null) return -1f;
            yourCoordinates = prof.getCoordinates();
        }

        // distance from your coord in meters
        float[] result = new float[3];

        Location.distanceBetween
        (
                yourCoordinates.getLat(), yourCoordinates.getLon(),
                coordinatesFrom.getLat(), coordinatesFrom.getLon(), result
        );

        // Location.distanceBetween writes the distance in metres to result[0]; a value of zero or
        // less is reported as -1, the same as unknown.
        return result[0] <= 0 ? -1f : result[0];
    }


    public CharSequence getUserHeightToText(User user)
    {
        return user.getHeightText();
    }


    public CharSequence getPartnersAge(int low, int high)
    {
        return String.format(Locale.getDefault(), "%d - %d", low, high);
    }


    public String getDistanceText(int distanceInKm)
    {
        boolean isKm = LocaleDetector.getInstance().isKmEnabled();
        String dist;

        // Values of 1000 and above get a "+", so 1000 becomes "1000+" followed by the unit word.
        if (distanceInKm >= 1000)
            dist = String.valueOf(distanceInKm) + "+";
        else
            dist = String.valueOf(distanceInKm);

        String dWord = BaseApplication.getAppContext().getString
                        (
                                isKm ? R.string.km : R.string.miles
                        );

        return String.format(Locale.getDefault(), "%s %s", dist, dWord);
    }

    public int convertDistanceUnitsToMeters(int distanceInUnits)
    {
        boolean isKm = LocaleDetector.getInstance().isKmEnabled();

        return isKm ? distanceInUnits * 1000 : distanceInUnits * 1609;
    }


    public int loadDistanceInUnits(User user)
    {
        if(user != null && user.getSearch() != null)
        {
            int dist;

            // maxDistance is held in metres as text; an unparseable value, or a null user or
            // search object, yields the 1000 maximum.
            try
            {
                dist = Integer.parseInt(user.getSearch().getMaxDistance());
            }
            catch (Exception ex)
            {
                LogUtil.d("distanceTag", "Parse error: " + ex);
                return 1000;
            }

            boolean isKm = LocaleDetector.getInstance().isKmEnabled();
            // Integer division truncates, so 50000 m becomes 50 km or 31 miles (31.07); the result
            // is then clamped to 5..1000.
            if (isKm) dist = dist / 1000;
            else dist = dist / 1609;

            if (dist > 1000) dist = 1000;
            if (dist < 5) dist = 5;

            return dist;
        }
        else
        return 1000;
    }

    public int getSeekbarProgressFromDistance(int distance)
    {
        // The seekbar runs from 0 to 1000 on two linear pieces, with 5..50 units filling 0..334
        // and 50..1000 filling 334..1000, so short distances get finer steps. For example, 5 → 0,
        // 50 → round(333.9) = 334, and 1000 → round(665.95) + 334 = 1000.
        if(distance <= 50)
        {
            return (int)Math.round((distance - 5) * 7.42);
        }
        else
        {
            return Math.min((int)Math.round((distance - 50) * 0.701) + 334, 1000);
        }
    }

    public int getDistanceFromSeekbarProgress(int progress)
    {
        // Inverse of getSeekbarProgressFromDistance with the same break point: 0 → 5, 334 →
        // round(45.01) + 5 = 50, and 1000 → round(950.07) + 50 = 1000. Rounding can make a round
        // trip land one unit off, for example 52 → 335 → 51.
        if(progress <= 334)
        {
            return (int)Math.round(progress/7.42) + 5;
        }
        else
        {
            return Math.min((int)Math.round((progress - 334)/0.701) + 50, 1000);
        }
    }


    public CharSequence getFullVersionName(String vName){

        return String.format("%s %s",
                resourceManager.getString(R.string.str_version),
                Helper.getVersionName(resourceManager.getContext(),vName));
    }

    public CharSequence getFullLoginId(User user)
    {
        return String.format("%s %s", resourceManager.getString(R.string.login), user.getId());
    }

    public String getHeightValueWithoutDecim(String s)
    {
        // Splits on single spaces, and exactly three parts keep the first two, so "a b c" → "a b".
        String[] texts = s.split(" ");

        if(texts.length == 3)
        {
            LogUtil.d(TEXT_FORMAT_LOG,"texts.length == 5; s = " + texts[0] + " " + texts[1]);
            return String.format("%s %s",texts[0], texts[1]);
        }

        else {

            LogUtil.d(TEXT_FORMAT_LOG,"texts.length == " + texts.length + "; origin s = " + s);

            // Otherwise the first run of digits is returned, so "12.5" gives "12", and text with
            // no digits gives "".
            Pattern myPattern = Pattern.compile("\\d+");
            Matcher myMatcher = myPattern.matcher(s);

            // otherwise take the first number found
            if (myMatcher.find())
            {
                String result = myMatcher.group();
                LogUtil.d(TEXT_FORMAT_LOG, "group = " + result);

                return result;
            }

            else return "";
        }
    }

    public String getHeightWithCm(String s)
    {
        return s + resourceManager.getString(R.string.centimeters);
    }

    public String getPhotoCountText(int currentCount, int maxCount)
    {
        return String.format("%s/%s",currentCount,maxCount);
    }


    public String getHeaderDayText(long timeMs)
    {
        // Formats in the default locale and zone as the weekday name followed by day.month.year.
        return TimeDateHelper.getDateStringFromMs(timeMs, "EEEE, dd.MM.yyyy");
    }
}
