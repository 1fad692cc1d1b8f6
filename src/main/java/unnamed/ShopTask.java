package unnamed;

/**
 * Runs one second after both liked (MATCH): opens the match screen for the user shown, then moves
 * on to the next user.
 */
public final class ShopTask implements Runnable {
    public final ShopViewModel model;
    public final int kind;

    public ShopTask(ShopViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (model.stateCode == 5 && model.currentUser != null && model.presenter != null) {
            com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity activity = (com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity) model.presenter;
            activity.activityLauncher.launch(new android.content.Intent(activity, com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceMatchActivity.class).putExtra("extraMatchedUser", model.currentUser));
        }
        this.model.resetAndShowNext();
    }
}
