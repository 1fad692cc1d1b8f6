package unnamed;

import android.content.Context;

/**
 * Builds the image request manager bound to one lifecycle and request tree node.
 */
public interface RequestManagerFactory {
    RequestManagerImpl build(com.bumptech.glide.Glide glide, LifecycleListener lifecycleListener,
            RequestManagerTreeNode requestManagerTreeNode, Context context);
}
