package app.dashboard.listeners;

import androidx.viewpager.widget.ViewPager;

import com.mimevo.wificalling.dashboard.DeviceInformationActivity;

public class DevicePageChangeListener implements ViewPager.OnPageChangeListener {
    public final DeviceInformationActivity activity;

    public DevicePageChangeListener(DeviceInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Reads the pager's current item, not the argument. Item 0 highlights the device tab; any
     * other index highlights the network tab, so a third page would show as network.
     */
    @Override
    public void onPageSelected(int position) {
        if (this.activity.viewPager.getCurrentItem() == 0) {
            activity.selectTab(activity.deviceInfoTextView, activity.deviceInfoImageView, activity.deviceInfoView);
            return;
        }
        activity.selectTab(activity.networkInfoTextView, activity.networkInfoImageView, activity.networkInfoView);
    }
}
