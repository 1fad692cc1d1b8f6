/*
 * Wraps a list of IceBreaker entries bound to the "texts" key and offers lookup by id and random
 * selection from it. Every method accepts a null list: the single lookups then return null and the
 * multi-pick methods return an empty list.
 */
package com.tellavan.dating.model.icebreakers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class IceBreakers {

    public static final String ICE_BREAKER_TAG = "iceBreakTag";

    @SerializedName("texts")
    private ArrayList<IceBreaker> data;

    public ArrayList<IceBreaker> getData() {
        return data;
    }

    /**
     * Linear scan that returns the first entry whose id equals the argument, or null when none
     * does.
     */
    public IceBreaker getIcebreaker(long id) {
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                IceBreaker iceBreaker = data.get(i);
                if (iceBreaker.getId() == id) {
                    return iceBreaker;
                }
            }
        }
        return null;
    }

    public IceBreaker getRandomIcebreaker() {
        if (data != null && !data.isEmpty()) {
            int random = new Random().nextInt(data.size());
            return data.get(random);
        } else {
            return null;
        }
    }

    /**
     * Picks 3 distinct random icebreakers, or returns all of them if there are no more than 3
     */
    public ArrayList<IceBreaker> getRandomIcebreakers() {
        ArrayList<IceBreaker> icebreakers = new ArrayList<>();
        if (data != null) {
            // With three or fewer entries the backing list itself is returned, not a copy, so
            // changes made by the caller alter this object's data.
            if (data.size() <= 3) {
                return data;
            }
            // The set keeps indexes distinct, so the loop keeps drawing until three different
            // indexes exist; the HashSet's iteration order then decides the order of the result.
            Set<Integer> generated = new HashSet<>();

            while (generated.size() < 3) {
                Integer next = new Random().nextInt(data.size());
                generated.add(next);
            }
            for (int index : generated) {
                icebreakers.add(data.get(index));
            }
        }
        return icebreakers;
    }

    /**
     * Picks 12 distinct random icebreakers, or returns all of them if there are no more than 12
     */
    public ArrayList<IceBreaker> getMatchRandomIcebreakers() {
        ArrayList<IceBreaker> icebreakers = new ArrayList<>();
        if (data != null) {
            // Same scheme as getRandomIcebreakers, but with twelve picks and the same return of
            // the backing list for small sizes.
            if (data.size() <= 12) {
                return data;
            }
            Set<Integer> generated = new HashSet<>();

            while (generated.size() < 12) {
                Integer next = new Random().nextInt(data.size());
                generated.add(next);
            }
            for (int index : generated) {
                icebreakers.add(data.get(index));
            }
        }
        return icebreakers;
    }


    public boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    public String toString() {
        return "IceBreakers{" +
                "data=" + data +
                '}';
    }
}
