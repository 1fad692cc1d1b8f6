/*
 * Static helpers that read single values from a loosely typed server parameter map, and that turn
 * Gson JSON elements into typed objects. The map getters cast each value directly. A missing key
 * gives null, and a value of another type throws ClassCastException, except in the two boolean
 * readers, which fall back to false. getHheightArray re-encodes the server's height options as a
 * HeightArr JSON string, the same form that UserParams parses.
 */
package com.tellavan.dating.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.server.Height;
import com.tellavan.dating.model.server.HeightArr;
import com.tellavan.dating.util.LogUtil;

import java.util.List;
import java.util.Map;

public class RemoteDtoToLocal {

    public static final String REMOTE_DTO_TO_LOCAL = "remoteDtoToLocal";

    public static String getPhotoApiPath(Map paramsInfoDto){
        return (String) paramsInfoDto.get("photo_write_server");
    }

    public static String getAudioApiPath(Map paramsInfoDto){
        return (String) paramsInfoDto.get("audio_write_server");
    }

    public static String getTerms(Map paramsInfoDto){
        return (String) paramsInfoDto.get("terms_url");
    }

    public static String getPrivacy(Map paramsInfoDto){
        return (String) paramsInfoDto.get("privacy_url");
    }

    public static String getSupportUrl(Map paramsInfoDto){
        return (String) paramsInfoDto.get("support_url");
    }

    public static String getOptionsSupportUrl(Map paramsInfoDto){
        return (String) paramsInfoDto.get("support_email");
    }

    public static String getPhotoUrl(Map paramsInfoDto){
        return (String) paramsInfoDto.get("foto_url");
    }

    /**
     * Only a real Boolean true yields true. An absent key or a value of any other type yields
     * false.
     */
    public static boolean isUseLastChanceView(Map paramsInfoDto){
        Object o = paramsInfoDto.get("use_last_chance_vip");
        if(o == null) {
            return false;
        } else if(o instanceof Boolean){
            return (boolean) o;
        }
        return false;
    }

    public static String getHheightArray(Map paramsInfoDto){

        // A missing "hheight" or "options" key throws NullPointerException here, because neither
        // lookup is checked.
        Map map = (Map) paramsInfoDto.get("hheight");
        List list = (List) map.get("options");

        HeightArr arr = new HeightArr();

        for(int i = 0; i < list.size() ; i++) {
            Map obj = (Map) list.get(i);
            // Each option's id is cast to Double, the type Gson gives to numbers it reads into an
            // untyped map. Any other number type would throw ClassCastException.
            arr.add( new Height((Double) obj.get("id"), (String) obj.get("text")));
        }

        Gson gson = DataKeeper.getGson();
        return gson.toJson(arr, HeightArr.class);
    }

    public static Map getAsMap(Object o){
        Map res = null;
        try{
            // A value that is not a Map is logged and null is returned. A null input passes the
            // cast and also gives null.
            res = (Map) o;
        }catch (Exception e){
            LogUtil.e(REMOTE_DTO_TO_LOCAL, e.toString());
        }
        return res;
    }

    public static <T>T getObjectFromJsonElementIfObjectExpected(JsonElement element, Class<T> clazz){
        Gson gson = DataKeeper.getGson();
        T res = null;

        // A single object is also accepted when it arrives wrapped in an array: the first element
        // is parsed. An empty array, a primitive or null gives null.
        if(element instanceof JsonArray){
            JsonArray array = (JsonArray) element;
            if(array.size() > 0){
                res = gson.fromJson(array.get(0), clazz);
            }
        } else if(element instanceof JsonObject){
            res = gson.fromJson(element, clazz);
        }

        return res;
    }

    public static <T>T getArrayFromJsonElementIfArrayExpected(JsonElement element, Class<T> clazz){
        Gson gson = DataKeeper.getGson();
        T res = null;

        // Only a JSON array is parsed, so clazz should be an array or collection type. Any other
        // element gives null.
        if(element instanceof JsonArray){
            JsonArray array = (JsonArray) element;
            res = gson.fromJson(array, clazz);
        }

        return res;
    }

    public static boolean getUseTrial(Map paramsInfoDto){

        boolean res = false;
        try {
            // A missing key throws NullPointerException on unboxing, and a non-Boolean value
            // throws ClassCastException; both are logged and leave the result false.
            res = (boolean) paramsInfoDto.get("use_trial");
        } catch (Exception e){
            LogUtil.e(REMOTE_DTO_TO_LOCAL, e.toString());
        }
        return res;
    }

}
