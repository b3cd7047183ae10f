// Stand-in for the data binding runtime's DataBinderMapper (not served): no layout of this app uses data binding.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Declares none of the real class's abstract lookups, such as getDataBinder and getLayoutId.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
