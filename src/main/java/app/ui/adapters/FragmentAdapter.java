package app.ui.adapters;

import com.mimevo.wificalling.fragment.DeviceInfoFragment;
import com.mimevo.wificalling.fragment.NetworkInfoFragment;

import d.o.b.c0;
import d.o.b.h0;

/**
 * Both fragments are built once per adapter, when it is constructed.
 */
public class FragmentAdapter extends h0 {
    public DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
    public NetworkInfoFragment networkInfoFragment = new NetworkInfoFragment();

    public FragmentAdapter(c0 fm) {
        super(fm);
    }
}
