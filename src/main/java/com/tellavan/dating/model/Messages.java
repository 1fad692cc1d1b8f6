/*
 * Names a list type for Message objects and adds no behavior.
 */
package com.tellavan.dating.model;

import java.util.ArrayList;

public class Messages extends ArrayList<Message> {
}
