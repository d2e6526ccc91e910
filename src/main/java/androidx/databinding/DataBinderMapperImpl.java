package androidx.databinding;

/**
 * The app's entry mapper that DataBindingUtil loads by this name. It merges the app's own mapper,
 * which brings in its dependency mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obrinix.DataBinderMapperImpl());
  }
}
