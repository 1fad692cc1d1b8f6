package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It merges the app's own mapper,
 * com.tellavan.dating.DataBinderMapperImpl, which itself names the library's; the app's mapper is
 * looked up by its package when a layout is first bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.tellavan.dating");
    }
}
