/*
 * Pager adapter that serves two fixed tabs, each backed by one fragment instance created along
 * with the adapter and reused on every request.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mimevo.wificalling.fragment.DeviceInfoFragment;
import com.mimevo.wificalling.fragment.NetworkInfoFragment;

public class FragmentAdapter extends FragmentPagerAdapter {
    public DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
    public NetworkInfoFragment networkInfoFragment = new NetworkInfoFragment();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Page 0 is the device tab, page 1 the network tab.
     */
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 returns the network fragment, so a count above 2 would repeat
        // that tab.
        return position == 0 ? deviceInfoFragment : networkInfoFragment;
    }

    @Override
    public int getCount() {
        // This count must match the two cases handled in getItem.
        return 2;
    }
}
