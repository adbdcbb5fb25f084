package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates by this exact name. It starts from the app module's
 * mapper, which brings in the library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvodor.house_print.DataBinderMapperImpl());
  }
}
