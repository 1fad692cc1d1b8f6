package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, which itself names the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tellavan.dating.DataBinderMapperImpl());
    }
}
