package unnamed;

import android.os.Bundle;

/** A hosted fragment's lifecycle callbacks, replayed by its host up to the host's state. */
public interface FragmentCallbacks {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onStop();
}
