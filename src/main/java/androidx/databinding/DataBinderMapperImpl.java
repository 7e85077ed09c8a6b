package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil looks up: the app's own layouts come from
 * com.lanvevan.alu.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.lanvevan.alu.DataBinderMapperImpl());
  }
}
