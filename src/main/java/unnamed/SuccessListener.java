package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** Told the result of a task that finished successfully. */
public interface SuccessListener extends OnSuccessListener<Object> {
    @Override
    void onSuccess(Object result);
}
