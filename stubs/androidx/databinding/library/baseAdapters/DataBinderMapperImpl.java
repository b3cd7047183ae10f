// Stand-in for the data binding library's generated mapper of its base adapters (not served).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
