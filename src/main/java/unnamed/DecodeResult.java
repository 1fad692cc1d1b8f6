package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/** The key of a source and the fetcher that loads its data. */
public class DecodeResult extends ModelLoader.LoadData<Object> {
    public DecodeResult(Key sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
