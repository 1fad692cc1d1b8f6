/*
 * Declares checks on whether a user's name, age, height, gender and photo are each acceptably
 * filled in.
 */
package com.tellavan.dating.model;

public interface UserOnCorrectInterface {
    boolean isCorrectName();

    boolean isCorrectAge();

    boolean isCorrectHeight();

    boolean isCorrectGender();

    boolean isCorrectPhoto();
}
