package unnamed;

import androidx.databinding.BaseObservable;

/** One photo in a list and whether it has loaded; bound fields notify by id. */
public class PhotoItemModel extends BaseObservable {
    public final String url;
    public boolean photoLoaded;

    public PhotoItemModel(String url) {
        this.url = url;
    }

    public void notifyFieldChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
