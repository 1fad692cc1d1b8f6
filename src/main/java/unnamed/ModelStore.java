package unnamed;

import android.content.Context;

import com.tellavan.dating.data.BaseApplication;

import java.io.File;

/** Where downloaded on-device models and their rule files are kept. */
public final class ModelStore {
    private ModelStore() {
    }

    /** A directory under the app's files, created when missing. */
    public static File getModelDirectory() {
        Context context = BaseApplication.instance.getApplicationContext();
        File directory = new File(context.getFilesDir(), "models");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
