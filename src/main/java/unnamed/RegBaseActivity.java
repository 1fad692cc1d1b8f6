package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterActivity;

/**
 * Base of the registration steps that inflate their own layout: RegMasterActivity (tap guard,
 * spinner handler, next page, the chain closing screen by screen) plus the up button and a loading
 * flag. Each step opens the next with openActivity and waits for its result; MainActivity ends the
 * chain in a fresh task.
 */
public abstract class RegBaseActivity extends RegMasterActivity {

    public static final int REQUEST_NEXT_STEP = 1;

    public boolean loading;

    public static void openActivity(Activity from, Class target) {
        Intent intent = new Intent(from, target);
        if (target.equals(MainActivity.class)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, REQUEST_NEXT_STEP);
        }
    }

    /**
     * Steps that return true show the action bar's up button.
     */
    public boolean shouldShowHomeButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && shouldShowHomeButton()) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
