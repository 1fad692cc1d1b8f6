/*
 * Connects a VideoRouletteSession to two event sources. As an Rx consumer it treats each value as
 * an error, logs its text and ends the call with finishCall(false); every index does this. As a
 * text listener it sets isRetrying from whether the text has non-blank content, then fires a
 * property change.
 */
package unnamed;

public final class ValidationObserver implements io.reactivex.functions.Consumer, TextListener {
    public final int index;
    public final VideoRouletteSession owner;

    public ValidationObserver(VideoRouletteSession vrVM, int i) {
        this.index = i;
        this.owner = vrVM;
    }

    @Override
    public void accept(Object obj) {
        int i = this.index;
        VideoRouletteSession vrVM = this.owner;
        // The cast comes before the switch, so a non-Throwable value throws ClassCastException and
        // the call is not finished.
        Throwable it = (Throwable) obj;
        // A null session fails here with NullPointerException before anything is logged.
        vrVM.getClass();
        switch (i) {
            case 0:
                String str = it + "";
                AppMessageLogger.error(it.toString());
                vrVM.finishCall(false);
                return;
            case 1:
                String str2 = it + "";
                AppMessageLogger.error(it.toString());
                vrVM.finishCall(false);
                return;
            default:
                String str3 = it + "";
                AppMessageLogger.error(it.toString());
                vrVM.finishCall(false);
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence) {
        String obj = charSequence.toString();
        VideoRouletteSession vrVM = this.owner;
        // Blank text counts as empty: "  " gives false and " a " gives true.
        vrVM.isRetrying = obj != null && obj.trim().length() > 0;
        // Fired after the field is set, so observers read the new value.
        vrVM.notifyPropertyChanged(118);
    }
}
