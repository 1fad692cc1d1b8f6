/*
 * Callback reporting whether processing of a photo file finished or failed.
 */
package com.tellavan.dating.manager.photo;

import java.io.File;

interface IProcessManager {
    void onProcessFinished(File file);
    void onProcessFailed();
}
