/*
 * Lists ServerError entries; findError scans them in order and returns the first with the given
 * code, or null if none matches.
 */
package com.tellavan.dating.model.server;

import java.util.ArrayList;

public class ServerErrors extends ArrayList<ServerError> {

    public ServerError findError(int code) {

        for (ServerError err: this) {
            if (err.err_code == code)
                return err ;
        }

        return null;
    }
}
