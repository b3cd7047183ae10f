/*
 * Keeps the device information screen's tab header in step with its ViewPager. When a page is
 * selected, page 0 highlights the device-info tab and any other page highlights the network-info
 * tab.
 */
package app.dashboard.listeners;

import androidx.viewpager.widget.ViewPager;

import com.mimevo.wificalling.dashboard.DeviceInformationActivity;

public class DevicePageChangeListener implements ViewPager.OnPageChangeListener {
    public final DeviceInformationActivity activity;

    public DevicePageChangeListener(DeviceInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // Reads the pager's current item rather than the index argument, then hands selectTab the
        // three widgets of the chosen tab.
        if (this.activity.viewPager.getCurrentItem() == 0) {
            DeviceInformationActivity deviceInformationActivity = this.activity;
            deviceInformationActivity.selectTab(deviceInformationActivity.deviceInfoTextView, deviceInformationActivity.deviceInfoImageView, deviceInformationActivity.deviceInfoView);
            return;
        }
        // Reached for any index other than 0, so page 1 and every higher page select the network
        // tab.
        DeviceInformationActivity deviceInformationActivity2 = this.activity;
        deviceInformationActivity2.selectTab(deviceInformationActivity2.networkInfoTextView, deviceInformationActivity2.networkInfoImageView, deviceInformationActivity2.networkInfoView);
    }
}
