/*
 * Registers the app module's binding mapper inside the merged mapper.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seltevik.tempvision.DataBinderMapperImpl());
  }
}
