package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding compiler generates it for the app: it
 * merges the app's own mapper, which maps every data-binding layout to its binding and names the
 * base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.teltavik.romance.free.DataBinderMapperImpl());
  }
}
