// Stand-in for the Data Binding base adapters' generated mapper: maps no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
