package unnamed;

import android.content.Context;

/**
 * Builds the image request manager bound to one lifecycle and request tree node.
 */
public interface RequestManagerFactory {
    com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycleListener,
            com.bumptech.glide.manager.RequestManagerTreeNode requestManagerTreeNode, Context context);
}
