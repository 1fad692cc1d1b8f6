/*
 * Supplies the bounds, starting values and option lists for height and age choices, mostly as
 * fixed numbers with a fallback when no user is set. Age options are built by counting from
 * getAgeMin to getAgeMax. Height options come from a JSON string in PreferencesCache, parsed
 * afresh with Gson on each call, so the "not chosen" removal and the feet conversion change only
 * the returned copy and never the stored string.
 */
package com.tellavan.dating.manager.userparams;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.data.orm.PreferencesCache;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.Height;
import com.tellavan.dating.model.server.HeightArr;
import com.tellavan.dating.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserParams implements UserParamsInterface {

    /**
     * Public and mutable, and may be null; each getter that reads it checks for null first.
     */
    public User user;

    public UserParams(User user){
        this.user = user;
    }

    @Override
    public int getHeightMin() {
        if(user == null) return 100;
        if(user.isMan()){

        }else{

        }
        return 100;
    }

    @Override
    public int getHeightMax() {
        if(user == null) return 300;
        if(user.isMan()){

        }else{

        }
        return 300;
    }

    @Override
    public int getHeightCurrent() {
        // Only a non-man user gets 160; a man falls through to the shared 170 below.
        if(user == null) return 170;
        if(user.isMan()){

        }else{
            return 160;
        }
        return 170;
    }

    @Override
    public int getAgeMin() {
        if(user == null) return 18;
        if(user.isMan()){

        }else{

        }
        return 18;
    }

    @Override
    public int getAgeMax() {
        if(user == null) return 80;
        if(user.isMan()){

        }else{

        }
        return 80;
    }

    @Override
    public int getAgeCurrent() {
        // No user gives 18, a man 25, any other user 18.
        if(user == null) return 18;
        if(user.isMan()){
            return 25;
        }else{
            return 18;
        }
    }

    @Override
    public List<Integer> getAgeCollection() {
        // The range is inclusive at both ends, so the defaults 18 and 80 give 63 entries.
        ArrayList<Integer> arr = new ArrayList<>();
        for(int i = getAgeMin(); i <= getAgeMax(); i++){
            arr.add(i);
        }
        return arr;
    }

    /**
     * Список высот
     *
     * @param withoutNotChosen - убрать пункт с id 0 («не выбрано»)
     * @param isEN - при false конвертация в футы
     * */
    @Override
    public List<Height> getHheightCollection(boolean withoutNotChosen, boolean isEN) {
        String json = PreferencesCache.getString("pref_hheight_array");

        // A missing or empty stored string parses to null, which the next line turns into an empty
        // list, so callers get no entries rather than null.
        HeightArr arr = DataKeeper.getGson().fromJson(json, HeightArr.class);
        if(arr == null) arr = new HeightArr();

        if(withoutNotChosen){
            removeNotChose(arr);
        }

        // The text of each Height is rewritten in place, so ids stay the same and only the labels
        // change.
        if(!isEN){
            for(Height h: arr){
                h.setText(convertCmToFeet(h.getText()));
            }
        }
        return arr;
    }

    /**
     * The whole height table, "not chosen" included, with feet and inches texts when imperial.
     */
    public HeightArr getHeightArr(boolean imperial) {
        // The cast holds because getHheightCollection returns the HeightArr it parsed or created.
        // Passing !imperial maps imperial=true to isEN=false, which turns on the feet conversion.
        return (HeightArr) getHheightCollection(false, !imperial);
    }

    public static String convertCmToFeet(String value){
        String toConvert = value;
        try {
            // Every non-digit is dropped first, so a label such as "180 cm" becomes "180".
            toConvert = value.replaceAll("\\D","");
            double cm = Double.parseDouble(toConvert);
            // Example: 180 / 30.48 = 5.9, floored to 5 feet; 180 - 152.4 leaves 27.6 cm, which
            // rounds to 11 inches and gives 5' 11".
            double feet = Math.floor(cm / 30.48);
            cm = cm - (30.48 * feet);
            if(cm < 0){
                cm = 0;
            }
            double inches = Math.round(cm / 2.54);
            // Rounding can reach 12 inches. For 182 cm, 29.6 cm rounds to 12, so it becomes 6' 0"
            // instead of 5' 12".
            if(inches >= 12){
                feet = feet + 1;
                inches = 0;
            }
            String s = String.format(Locale.getDefault(),"%.0f' %.0f\"",
                    feet,
                    inches);
            toConvert = s;
        } catch (Exception e){
            LogUtil.d("localeTag", "-> Convert exception - " + e);
            // Text with no digits, or a null value, ends here and yields an empty string.
            toConvert = "";
        }
        return toConvert;
    }

    private void removeNotChose(HeightArr arr){
        for(Height h: arr){
            // Only the first entry with id 0 is removed. The break ends the for-each right after
            // the removal, so the loop never goes on over the list it has just changed.
            if(h.getId() == 0){
                arr.remove(h);
                break;
            }
        }
    }


    public int getCurrentHeightId(){
        // With no user the result is 0, the same id as the "not chosen" entry.
        if(user == null) return 0;
        return user.getHeightId();
    }


    @Override
    public int getCenterHeightId() {
        return 28;
    }
}
