package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. A normal build generates it; here it is
 * written by hand. It hands every layout on to the app's mapper, whose collectDependencies brings
 * in the mappers of com.app.common and the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.bttleroyale.DataBinderMapperImpl());
  }
}
