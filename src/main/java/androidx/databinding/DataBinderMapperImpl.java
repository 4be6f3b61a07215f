package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. It adds the app module's
 * mapper; that one brings in lib.page.core's and the base adapters' through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lib.wordbit.DataBinderMapperImpl());
  }
}
