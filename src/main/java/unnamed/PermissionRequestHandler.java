package unnamed;

import com.tellavan.dating.util.LogUtil;

import java.util.Map;

/**
 * Result of the chat screen's permission request (a map of permission name to granted). The chat
 * only needs to know the outcome for later attempts, so the refused permissions are logged.
 */
public final class PermissionRequestHandler implements PermissionResultCallback {

    @Override
    public void onPermissionsResult(Object result) {
        if (!(result instanceof Map)) {
            return;
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
            if (!Boolean.TRUE.equals(entry.getValue())) {
                LogUtil.d("chatPermissions", "not granted: " + entry.getKey());
            }
        }
    }
}
